/*
 * Lets the user describe a sighting for a picture already taken and upload it. The picture path
 * arrives through the launching intent, and any coordinates stored in the image become the first
 * sighting place. Once the map is ready, the device's last location centers the map and fills in
 * the place when the picture had none. Two spinners, each with a free-text field for its last
 * entry, give the mode and tool. The send button checks the input, builds a Sighting from the
 * fields and the stored user, and hands it to a background task that uploads it and reports the
 * outcome in a dialog.
 */
package it.szn.sharkapp.activities.new_sighting;

import android.Manifest;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.ActivitySendSightingBinding;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.model.SightingMode;
import it.szn.sharkapp.model.SightingTool;
import it.szn.sharkapp.model.User;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.GMUtils;
import it.szn.sharkapp.utils.ImageUtils;
import it.szn.sharkapp.utils.LocUtils;
import it.szn.sharkapp.utils.NetUtils;
import it.szn.sharkapp.utils.PermUtils;
import it.szn.sharkapp.utils.SharedPrefs;
import it.szn.sharkapp.utils.Utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;

import timber.log.Timber;

public class SendSightingActivity extends AppCompatActivity {

    private ActivitySendSightingBinding binding;
    private String picturePath;
    /**
     * latLng is the place that will be sent; myLatLng is the device's last known position, kept so
     * the my-location button can offer it.
     */
    private LatLng latLng, myLatLng;
    /**
     * Set only when the map fragment's async callback runs; setSightingPlace ignores calls made
     * before that.
     */
    private GoogleMap myGoogleMap;
    private final String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendSightingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be read before init, which derives the initial place from this path.
        picturePath = getIntent().getStringExtra(Const.INTENT_IMAGE_PATH);
        init();
    }

    private void init() {
        ArrayAdapter<CharSequence> modeAdapter = ArrayAdapter.createFromResource(
                this, R.array.sighting_mode_items, android.R.layout.simple_spinner_dropdown_item);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.modeSpinner.setAdapter(modeAdapter);
        binding.modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The spinner's last position counts as the "other" entry, which relies on the
                // string array matching SightingMode's constants in count and order. Picking it
                // clears and shows the text field; any other pick hides the field and copies the
                // item text into it.
                boolean other = position == SightingMode.values().length-1;
                binding.modeEditText.setVisibility(other ? View.VISIBLE : View.GONE);
                binding.modeEditText.setText(other ? "" : (String)parentView.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) { /* Empty body */ }
        });

        ArrayAdapter<CharSequence> toolAdapter = ArrayAdapter.createFromResource(
                this, R.array.sighting_tool_items, android.R.layout.simple_spinner_dropdown_item);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.toolSpinner.setAdapter(toolAdapter);
        binding.toolSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                boolean other = position == SightingTool.values().length-1;
                binding.toolEditText.setVisibility(other ? View.VISIBLE : View.GONE);
                binding.toolEditText.setText(other ? "" : (String)parentView.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) { /* Empty body */ }
        });

        binding.sendButton.setOnClickListener(view -> {
            // Sending needs a mode, a chosen place and network access; one toast covers all three
            // failures.
            if(getSightingMode().isEmpty() || latLng == null || !NetUtils.hasInternetAccess(this)) {
                Toast.makeText(this, getResources().getString(R.string.compila_i_campi_accesso_internet), Toast.LENGTH_LONG).show();
            } else {
                // The Sighting is built on the UI thread from the current field values, so edits
                // made after the task starts do not reach it.
                new SendTask(this, getSighting(), picturePath).execute();
            }
        });

        // Coordinates read from the image file; null when it has none, in which case the place
        // stays unset until the device location or a long press supplies one.
        latLng = ImageUtils.getLatLngFromAbsolutePath(picturePath);
        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.google_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                myGoogleMap = googleMap;
                setMyLocation();
                // A long press anywhere on the map moves the sighting marker there.
                myGoogleMap.setOnMapLongClickListener(this::setSightingPlace);
            });
        }
    }

    private void setMyLocation() {
        // When permission or location services are missing, checkActivityConditions starts a
        // request or dialog and none of this setup runs; onRequestPermissionsResult calls this
        // method again after a grant.
        if(checkActivityConditions()) {
            GMUtils.enableMyLocation(myGoogleMap);
            myGoogleMap.setOnMyLocationButtonClickListener(() -> {
                        DialogUtils.showDismissDialog(this, getResources().getString(R.string.attenzione),
                                getResources().getString(R.string.tua_posizione_localita_avvistamento),
                                getResources().getString(R.string.conferma),
                                (dialog, which) -> setSightingPlace(myLatLng),
                                getResources().getString(R.string.annulla),
                                (dialog, which) -> { /* Empty body */ });
                        // Returning false keeps the map's default move to the user's location
                        // while the confirm dialog is shown.
                        return false;
                    });

            LocUtils.askLastLocation(this, task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    GMUtils.centerCameraOnMyLocation(myGoogleMap, location, 1);
                    // The picture's own coordinates win over the device location; the device
                    // position becomes the place only when the picture had none.
                    setSightingPlace(latLng == null ? myLatLng : latLng);
                }
            });
        }
    }

    private void setSightingPlace(LatLng latlng) {
        // Covers confirming the my-location dialog before any device position has arrived, and
        // long presses or callbacks before the map exists.
        if(latlng == null || myGoogleMap == null) {
            Timber.e("LatLng is null");
            return;
        }

        latLng = latlng;
        // Clearing first keeps a single marker on the map.
        myGoogleMap.clear();
        GMUtils.addMarker(myGoogleMap, latlng);
        binding.placeEditText.setText("LAT: " + latlng.latitude + "\nLNG: " + latlng.longitude);
    }

    /**
     * Returns true only with the permission granted and location services on; otherwise it asks
     * for whichever is missing, permission before services.
     */
    private boolean checkActivityConditions() {
        if (PermUtils.isPermissionNotGranted(this, fineLocationPermission)) {
            PermUtils.askPermissions(this, fineLocationPermission);
        } else if (Utils.isLocationServiceDisabled(this)) {
            Utils.showAskLocationServicesDialog(this);
        } else {
            return true;
        }
        return false;
    }

    private Sighting getSighting() {
        User user = SharedPrefs.getUser();
        Timber.d(user != null ? user.toString() : "User is null");
        // Without a stored user, the identity fields are sent as empty strings.
        String userId = user != null ? user.getIdUtente() : "";
        String username = user != null ? user.getUsernameUtente() : "";
        String userCollege = user != null ? user.getSede() : "";
        // Day/month/year and 24-hour time of the moment the sighting is built.
        String date = String.valueOf(DateFormat.format("dd/MM/yyyy", new Date()));
        String time = String.valueOf(DateFormat.format("HH:mm:ss", new Date()));
        // latLng is non-null here because the send button checks it first; the result looks like
        // "40.85,14.26".
        String place = latLng.latitude + "," + latLng.longitude;
        String pictureName = new File(picturePath).getName();
        String sightingMode = getSightingMode();
        // An empty description is replaced by a placeholder constant.
        String description = binding.descriptionEditText.getText().toString().isEmpty() ? Const.PLACEHOLDER_NULL : binding.descriptionEditText.getText().toString();
        String sightingTool = getSightingTool();
        String alertType = Const.PLACEHOLDER_SHARK_ID;

        // userId fills two argument positions and date fills two; the remaining unknown fields get
        // placeholder constants.
        return new Sighting(userId, userId, alertType, date,
        time, place, pictureName, sightingMode, description, sightingTool,
                Const.PLACEHOLDER_NULL, date, Const.PLACEHOLDER_NULL, username, userCollege);
    }

    private String getSightingMode() {
        String sightingMode;
        int selectedPosition = binding.modeSpinner.getSelectedItemPosition();
        // The last spinner position is the free-text option: the typed text is used, or the
        // constant's name when the field is empty. With four constants, position 3 and an empty
        // field return values()[3].name().
        if(selectedPosition == (SightingMode.values().length-1)) {
            String otherSighting = binding.modeEditText.getText().toString();
            sightingMode = otherSighting.isEmpty() ? SightingMode.values()[selectedPosition].name() : otherSighting;
        } else {
            sightingMode = SightingMode.values()[selectedPosition].name();
        }
        return sightingMode;
    }

    private String getSightingTool() {
        String sightingTool;
        // Same selection rule as getSightingMode, applied to the tool spinner and SightingTool.
        int selectedPosition = binding.toolSpinner.getSelectedItemPosition();
        if(selectedPosition == (SightingTool.values().length-1)) {
            String otherTool = binding.toolEditText.getText().toString();
            sightingTool = otherTool.isEmpty() ? SightingTool.values()[selectedPosition].name() : otherTool;
        } else {
            sightingTool = SightingTool.values()[selectedPosition].name();
        }
        return sightingTool;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A location permission still missing after the request shows a dialog that depends on
        // whether the user chose not to be asked again; a grant sets up my-location right away.
        if (requestCode == PermUtils.getPermissionCodeFromName(this, fineLocationPermission)) {
            if (PermUtils.isPermissionNotGranted(this, fineLocationPermission)) {
                if (PermUtils.isDoNotAskEnabled(this, fineLocationPermission)) {
                    Utils.showDoNotAskPermDialog(this);
                } else {
                    Utils.showPermNotGrantedDialog(this);
                }
            } else {
                setMyLocation();
            }
        }
    }

    /**
     * Static and holding the activity only weakly, so a pending upload does not keep a closed
     * screen in memory; each callback first checks that the activity still exists and is not
     * finishing.
     */
    private static class SendTask extends AsyncTask<Void, Void, Boolean> {

        private final WeakReference<SendSightingActivity> sendSightingActivityWeakReference;
        private final Sighting sighting;
        private final String picturePath;
        /**
         * Created in onPreExecute and dismissed in onPostExecute; stays null if the activity was
         * already gone when the task started.
         */
        private ProgressDialog sendingDialog;

        SendTask(SendSightingActivity activity, Sighting sighting, String picturePath) {
            this.sendSightingActivityWeakReference = new WeakReference<>(activity);
            this.sighting = sighting;
            this.picturePath = picturePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SendSightingActivity activity = sendSightingActivityWeakReference.get();
            if(activity == null || activity.isFinishing()) return;
            sendingDialog = DialogUtils.showProgressDialog(activity,
                    activity.getResources().getString(R.string.invio_in_corso),
                    activity.getResources().getString(R.string.attendere_avvistamento_segnalato));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            SendSightingActivity activity = sendSightingActivityWeakReference.get();
            // The upload runs on the background thread; a missing or finishing activity yields
            // false without calling it.
            return activity != null && !activity.isFinishing() && CallUtils.sendSighting(sighting, picturePath);
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            SendSightingActivity activity = sendSightingActivityWeakReference.get();
            // The result is dropped when the activity has gone away, since there is no screen to
            // show a dialog on.
            if(activity == null || activity.isFinishing()) return;

            DialogUtils.dismissProgressDialog(sendingDialog);
            if(sent) {
                DialogUtils.showDismissDialog(activity,
                        activity.getResources().getString(R.string.transfer_completed), "",
                        activity.getResources().getString(R.string.conferma));
            } else {
                DialogUtils.showDismissDialog(activity,
                        activity.getResources().getString(R.string.transfer_failed),
                        activity.getResources().getString(R.string.please_try_again),
                        activity.getResources().getString(R.string.conferma));
            }
        }
    }
}
