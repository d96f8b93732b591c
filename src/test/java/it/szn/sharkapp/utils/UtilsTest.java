/*
 * Calls the helpers under the screens with small inputs, including null, malformed and missing
 * cases, each expected to give null or an empty string rather than throw.
 */
package it.szn.sharkapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import it.szn.sharkapp.AppTest;
import it.szn.sharkapp.model.Sighting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the screens: a picked picture's path, a sighting's place, a missing picture. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest extends AppTest {

    /**
     * Builds a sighting whose position text is the only field that varies between calls.
     */
    private static Sighting at(String position) {
        return new Sighting("1", "1", "S1", "2024-05-01", "10:00", position, "a.jpg", "boat", "d", "other",
                null, null, null, "u", "s");
    }

    @Test
    public void pathOfAPickedPicture() {
        assertEquals("/sdcard/DCIM/a.jpg", Utils.getRealPathFromUri(app, Uri.parse("file:///sdcard/DCIM/a.jpg")));
        // A Google Photos content URI gives just its last segment, b.jpg, while a media-store URI
        // and an http URI give null.
        assertEquals("b.jpg", Utils.getRealPathFromUri(app,
                Uri.parse("content://com.google.android.apps.photos.content/0/b.jpg")));
        assertNull(Utils.getRealPathFromUri(app, Uri.parse("content://media/external/images/media/7")));
        assertNull(Utils.getRealPathFromUri(app, Uri.parse("http://example.org/c.jpg")));
    }

    @Test
    public void placeOfASighting() {
        LatLng place = AppUtils.getLatLngFromSighting(at("40.8,14.2"));
        assertEquals(40.8, place.latitude, 0);
        assertEquals(14.2, place.longitude, 0);
        // A space after the comma is tolerated; a single number or a null position gives null
        // instead of throwing.
        assertEquals(14.2, AppUtils.getLatLngFromSighting(at("40.8, 14.2")).longitude, 0);
        assertNull(AppUtils.getLatLngFromSighting(at("40.8")));
        assertNull(AppUtils.getLatLngFromSighting(at(null)));
    }

    @Test
    public void missingPicturesGiveNothing() {
        assertNull(ImageUtils.getLatLngFromAbsolutePath(null));
        assertNull(ImageUtils.getBitmapFromUrl(Const.SIGHTING_IMAGE_BASE_URL + "missing.jpg"));
        // A missing file gives an empty string, not null.
        assertEquals("", Utils.getBase64StringFromBitmap(app.getCacheDir() + "/missing.jpg"));
    }
}
