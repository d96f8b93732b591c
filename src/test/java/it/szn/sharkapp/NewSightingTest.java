/*
 * Covers the new sighting flow with photos built on the fly: picking or taking a picture, sharing
 * it, handing its path on, and sending it with a place to the StubWebService. photo writes a JPEG
 * whose EXIF orientation asks for a quarter turn, so a 20x40 preview shows that the app applied
 * the rotation. The sending test moves the default time zone so the local time is an afternoon,
 * then reads the stored sighting and its image back from the server. The place comes from EXIF
 * GPS, the simulated device location, or a long press on the map found by reflection.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import it.szn.sharkapp.activities.new_sighting.NewSightingActivity;
import it.szn.sharkapp.activities.new_sighting.SendSightingActivity;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new sighting's photo, and sending it with its place to the web service. */
@RunWith(RobolectricTestRunner.class)
public class NewSightingTest extends AppTest {

    /** A 40x20 JPEG, turned a quarter by its EXIF orientation, with a GPS position when given. */
    private static File photo(File file, double[] latLong) throws Exception {
        // Width and height differ, so a quarter turn shows as swapped sides: the 40x20 picture
        // becomes 20x40.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // The orientation is written into EXIF after compression, so the pixels stay 40x20 and
        // only the tag asks for the turn.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        if (latLong != null) {
            exif.setLatLong(latLong[0], latLong[1]);
        }
        // saveAttributes writes the changed tags back into the file.
        exif.saveAttributes();
        return file;
    }

    /**
     * Expects the sides swapped to 20x40 and the share button shown once a picture is loaded.
     */
    private static void assertPreviewIsTurned(NewSightingActivity activity) {
        Bitmap preview = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.selected_picture_image_view))
                .getDrawable()).getBitmap();
        assertEquals(20, preview.getWidth());
        assertEquals(40, preview.getHeight());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_button).getVisibility());
    }

    @Test
    public void photoFromCameraOrGalleryIsPreviewedSharedAndSent() throws Exception {
        // Granting these up front keeps the camera and gallery buttons from stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        NewSightingActivity activity = Robolectric.setupActivity(NewSightingActivity.class);
        // With no picture yet, send shows a dialog instead of starting the next screen.
        activity.findViewById(R.id.send_button).performClick();
        assertEquals(app.getString(R.string.non_hai_caricato_nessuna_foto), dialogMessage());

        // A cancelled camera leaves no picture to send.
        activity.findViewById(R.id.picture_button).performClick();
        // receiveResult delivers the cancel to the activity under the request code of the camera
        // intent.
        shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_CANCELED, null);
        activity.findViewById(R.id.send_button).performClick();
        assertNull(nextStarted(activity));

        activity.findViewById(R.id.picture_button).performClick();
        Intent camera = nextStarted(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app passes a FileProvider Uri as the camera output; the test writes the photo itself
        // to the matching file in external Pictures before reporting RESULT_OK, as the camera
        // would.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(Const.PROVIDER_NAME, output.getAuthority());
        File taken = new File(app.getExternalFilesDir("Pictures"), output.getLastPathSegment());
        photo(taken, null);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertPreviewIsTurned(activity);

        activity.findViewById(R.id.gallery_button).performClick();
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = photo(new File(app.getCacheDir(), "picked.jpg"), null);
        // The gallery result is a file Uri, which Utils.getRealPathFromUri turns into a path
        // through uri.getPath().
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertPreviewIsTurned(activity);

        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Sharing uses a content Uri for the most recently picked file, not the camera file, with
        // read permission granted to the receiving app.
        assertEquals(FileProvider.getUriForFile(app, Const.PROVIDER_NAME, picked), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        activity.findViewById(R.id.send_button).performClick();
        Intent send = nextStarted(activity);
        assertEquals(SendSightingActivity.class.getName(), send.getComponent().getClassName());
        // The path of the last picture is handed on under Const.INTENT_IMAGE_PATH.
        assertEquals(picked.getAbsolutePath(), send.getStringExtra(Const.INTENT_IMAGE_PATH));
    }

    private SendSightingActivity sendScreen(File photo) {
        // The path is passed under the literal key "imagePath".
        Intent intent = new Intent(app, SendSightingActivity.class).putExtra("imagePath", photo.getAbsolutePath());
        return Robolectric.buildActivity(SendSightingActivity.class, intent).setup().get();
    }

    private static String place(SendSightingActivity activity) {
        return ((EditText) activity.findViewById(R.id.place_edit_text)).getText().toString();
    }

    @Test
    public void sendingStoresTheSightingAndItsPhotoOnTheServer() throws Exception {
        // An afternoon here, whatever the hour: the time is sent on the 24-hour clock.
        TimeZone zone = TimeZone.getDefault();
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // Offset = min(14, 15 - utcHour) puts local time at hour min(utcHour + 14, 15): UTC 0
        // gives +14 and 14:xx, UTC 10 gives +5 and 15:xx, UTC 23 gives -8 and 15:xx. Every offset
        // lies between -8 and +14, and every local hour is 14 or 15.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.min(14, 15 - utcHour))));
        try {
            sendSighting();
        } finally {
            // The default zone is restored even when the test fails, so later tests run in the
            // usual zone.
            TimeZone.setDefault(zone);
        }
    }

    private void sendSighting() throws Exception {
        goOnline();
        logIn("1", "marina@example.org");
        // The EXIF position 40.5, 14.25 gives the sighting its place; the stored posizione is
        // checked against it below.
        File file = photo(new File(app.getCacheDir(), "IMG_send.jpg"), new double[]{40.5, 14.25});
        SendSightingActivity activity = sendScreen(file);
        Spinner mode = activity.findViewById(R.id.mode_spinner);
        // Choosing mode 6 reveals the free-text mode field, and the test waits until it is visible
        // before typing.
        mode.setSelection(6);
        waitFor(() -> activity.findViewById(R.id.mode_edit_text).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.mode_edit_text)).setText("Fishing contest");
        ((Spinner) activity.findViewById(R.id.tool_spinner)).setSelection(2);
        ((EditText) activity.findViewById(R.id.description_edit_text)).setText("Two sharks");

        activity.findViewById(R.id.send_button).performClick();
        // The result is reported through the dialog title, which appears once the background send
        // has finished.
        waitFor(() -> dialogTitle() != null);
        assertEquals(app.getString(R.string.transfer_completed), dialogTitle());

        // Reads the user's sightings back from the server and picks the sent one by its image file
        // name.
        Sighting sent = Arrays.stream(CallUtils.getSightings("1"))
                .filter(s -> "IMG_send.jpg".equals(s.getImmagineVideo())).findFirst().get();
        assertEquals("Fishing contest", sent.getModalita());
        // Tool index 2 is stored on the server as "gillnet".
        assertEquals("gillnet", sent.getAttrezzo());
        assertEquals("Two sharks", sent.getDescrizione());
        assertEquals("40.5,14.25", sent.getPosizione());
        // The first two characters are the hour; with local hour 14 or 15, only a 24-hour time
        // passes the >= 13 check.
        assertTrue(sent.getOra(), Integer.parseInt(sent.getOra().substring(0, 2)) >= 13);
        // A download from the sighting image URL succeeds only if the photo itself was uploaded.
        assertNotNull(ImageUtils.getBitmapFromUrl(Const.SIGHTING_IMAGE_BASE_URL + "IMG_send.jpg"));
    }

    @Test
    public void placeComesFromDeviceLocationOrLongPress() throws Exception {
        // Simulates a device fix that the screen can read once location is allowed.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.25);
        here.setLongitude(13.5);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // The photo has no GPS tag, so the place must come from the device location.
        SendSightingActivity activity = sendScreen(photo(new File(app.getCacheDir(), "IMG_nogps.jpg"), null));
        // The place follows as soon as the user grants the location that the screen asks for.
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        grantLocation();
        activity.onRequestPermissionsResult(request, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> place(activity).length() > 0);
        // The place is shown as "LAT: " and "LNG: " lines holding the coordinates.
        assertEquals("LAT: 41.25\nLNG: 13.5", place(activity));

        GoogleMap map = map(activity, R.id.google_map);
        // The map's private long-click listener is called directly to stand for a long press.
        GoogleMap.OnMapLongClickListener longPress = field(map, "onMapLongClickListener");
        longPress.onMapLongClick(new LatLng(38.5, 15.75));
        assertEquals("LAT: 38.5\nLNG: 15.75", place(activity));
        // After the long press the map holds exactly one marker.
        assertEquals(1, markers(map).size());
    }

    @Test
    public void noPlaceShowsToastAndServerDownFails() throws Exception {
        goOnline();
        // No user is logged in here, the photo has no GPS and location was never granted, so the
        // place stays empty.
        SendSightingActivity activity = sendScreen(photo(new File(app.getCacheDir(), "IMG_x.jpg"), null));
        activity.findViewById(R.id.send_button).performClick();
        // An empty place gives a toast, and nothing is sent.
        assertEquals(app.getString(R.string.compila_i_campi_accesso_internet), ShadowToast.getTextOfLatestToast());

        // The place is set only after the server stops, so the send reaches the network and fails
        // there.
        stopServer();
        ((GoogleMap.OnMapLongClickListener) field(map(activity, R.id.google_map), "onMapLongClickListener"))
                .onMapLongClick(new LatLng(38.5, 15.75));
        activity.findViewById(R.id.send_button).performClick();
        waitFor(() -> dialogTitle() != null);
        assertEquals(app.getString(R.string.transfer_failed), dialogTitle());
    }
}
