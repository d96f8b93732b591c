/*
 * Shows the current user's sightings as markers on a map, under a bottom navigation bar. onCreate
 * inflates the binding and calls init, which wires the navigation listener and asks the map
 * fragment for its map asynchronously. When the map arrives it is stored in myGoogleMap, location
 * is enabled if permission and location services allow it, and GetSightingsTask is started. The
 * task fetches the user's sightings off the main thread, then adds one marker each to the stored
 * map. onRequestPermissionsResult finishes the location setup once the user answers the permission
 * prompt raised by checkActivityConditions.
 */
package it.szn.sharkapp.activities.sightings;

import android.Manifest;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.ActivityDashboardBinding;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.GMUtils;
import it.szn.sharkapp.utils.LocUtils;
import it.szn.sharkapp.utils.PermUtils;
import it.szn.sharkapp.utils.SharedPrefs;
import it.szn.sharkapp.utils.Utils;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class DashboardActivity extends AppCompatActivity {

    /**
     * Stays null until the getMapAsync callback runs, so setMyLocation and the task's markers only
     * work after the map is ready.
     */
    private GoogleMap myGoogleMap;

    private ActivityDashboardBinding binding;

    private final String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }


    private void init() {
        // Returning false tells the BottomNavigationView not to mark the tapped item as selected,
        // so the highlight changes only through setSelectedItemId.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_dashboard_badges: {
                    binding.googleMapLayout.setVisibility(View.GONE);
                    // Badges are not available yet, so the tap only hides the map and shows an
                    // informational dialog.
                    DialogUtils.showDismissDialog(this,
                            getResources().getString(R.string.attenzione),
                            getResources().getString(R.string.i_distintivi_sono_in_fase_di_definizione),
                            getResources().getString(R.string.conferma));

                    // Selecting the sightings item behaves like tapping it, so the listener runs
                    // again for that item and makes the map visible, undoing the GONE set above.
                    binding.bottomNavigationView.setSelectedItemId(R.id.menu_dashboard_sightings);
                    break;
                }
                case R.id.menu_dashboard_sightings:
                    binding.googleMapLayout.setVisibility(View.VISIBLE);
                    break;
            }
            return false;
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_map);

        if (mapFragment != null) {
            // Everything that needs the map starts from this callback, which is why the sightings
            // are fetched here and not in onCreate.
            mapFragment.getMapAsync(googleMap -> {
                myGoogleMap = googleMap;
                // When this returns false, a permission request or a location-services dialog has
                // been shown instead; a granted permission later reaches setMyLocation through
                // onRequestPermissionsResult.
                if (checkActivityConditions())
                    setMyLocation();
                // Runs whatever the location outcome, so markers appear even when the user refuses
                // location.
                GetSightingsTask getSightingsTask = new GetSightingsTask(this);
                getSightingsTask.execute();
            });
        }
    }

    private void setMyLocation() {
        GMUtils.enableMyLocation(myGoogleMap);
        // Returning false keeps the map's default behaviour of moving the camera to the user when
        // the my-location button is tapped.
        myGoogleMap.setOnMyLocationButtonClickListener(() -> false);
        // The camera is moved only when the last-location request succeeds with a non-null
        // location; otherwise the view is left where it is.
        LocUtils.askLastLocation(this, task -> {
            if (task.isSuccessful()) {
                Location lastKnownLocation = task.getResult();
                if (lastKnownLocation != null) {
                    GMUtils.centerCameraOnMyLocation(myGoogleMap, lastKnownLocation, 5);
                }
            }
        });
    }

    /**
     * Controlla che siano soddisfatte le condizioni dell'Activity.
     * In caso contrario mostra un messaggio all'utente.
     *
     * @return true se ha i permessi di localizzazione e i Servizi di Localizzazione sono attivi.
     */
    private boolean checkActivityConditions() {
        // Checks in order: permission first, then location services, so the user is asked for at
        // most one thing per call.
        if (PermUtils.isPermissionNotGranted(this, fineLocationPermission)) {
            PermUtils.askPermissions(this, fineLocationPermission);

        } else if (Utils.isLocationServiceDisabled(this))
            Utils.showAskLocationServicesDialog(this);
        else
            return true;
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode == PermUtils.getPermissionCodeFromName(this, fineLocationPermission)) {
            if (PermUtils.isPermissionNotGranted(this, fineLocationPermission)) {
                // When the user has chosen not to be asked again, a different dialog is shown,
                // since another request would not reach them.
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
     * Static with a weak reference so the running task does not keep a closed activity in memory;
     * each callback re-reads the reference and stops if the activity is gone or finishing.
     */
    private static class GetSightingsTask extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;

        private final WeakReference<DashboardActivity> dashboardActivityWeakReference;
        /**
         * Written on the background thread and read in onPostExecute, which AsyncTask runs on the
         * main thread after doInBackground returns.
         */
        private Sighting[] sightings;

        GetSightingsTask(DashboardActivity dashboardActivity) {
            dashboardActivityWeakReference = new WeakReference<>(dashboardActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DashboardActivity dashboardActivity = dashboardActivityWeakReference.get();
            if (dashboardActivity != null && !dashboardActivity.isFinishing()) {
                progressDialog = DialogUtils.showProgressDialog(dashboardActivity,
                        dashboardActivity.getResources().getString(R.string.caricamento_avvistamenti),
                        dashboardActivity.getResources().getString(R.string.si_prega_di_attendere));
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            DashboardActivity dashboardActivity = dashboardActivityWeakReference.get();
            if (dashboardActivity != null && !dashboardActivity.isFinishing()) {
                // Network call on the worker thread, filtered by the logged-in user's id from
                // SharedPrefs.
                sightings = CallUtils.getSightings(SharedPrefs.getUser().getIdUtente());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            DashboardActivity dashboardActivity = dashboardActivityWeakReference.get();
            if (dashboardActivity != null && !dashboardActivity.isFinishing()) {
                // A null result and an empty array are treated alike: nothing is drawn and only an
                // error is logged.
                if (sightings != null && sightings.length > 0) {
                    initMarkers(dashboardActivity.myGoogleMap);
                } else {
                    Timber.e("Non sono presenti avvistamenti");
                }

                // Reached on both branches, so the dialog closes whether or not sightings were
                // found.
                DialogUtils.dismissProgressDialog(progressDialog);
            }
        }


        private void initMarkers(GoogleMap googleMap) {
            for (Sighting s : sightings) {
                // The null check is repeated for each sighting; with no map no markers are added.
                if (googleMap != null)
                    GMUtils.addMarker(googleMap, AppUtils.getLatLngFromSighting(s), s.getDescrizione());
            }
        }
    }
}
