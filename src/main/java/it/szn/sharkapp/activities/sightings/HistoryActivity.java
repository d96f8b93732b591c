/*
 * Shows every sighting, not only the user's, both as map markers and as a list, with a bottom
 * navigation bar switching between the two. Once the map is ready, GetSightingsTask fetches the
 * sightings; if there are any, it adds markers and starts InitSightingsImagesTask, passing on the
 * same progress dialog so it stays open until the images are ready. That second task loads each
 * image from local storage by a safe name, or downloads it from Const.SIGHTING_IMAGE_BASE_URL and
 * saves it, then fills the RecyclerView. With no sightings, the dialog is closed and a message is
 * written to the empty-list text view.
 */
package it.szn.sharkapp.activities.sightings;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import it.szn.sharkapp.R;
import it.szn.sharkapp.adapters.SightingsAdapter;
import it.szn.sharkapp.databinding.ActivityHistoryValidatedBinding;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.CallUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.GMUtils;
import it.szn.sharkapp.utils.ImageUtils;
import it.szn.sharkapp.utils.LocUtils;
import it.szn.sharkapp.utils.PermUtils;
import it.szn.sharkapp.utils.Utils;

import java.lang.ref.WeakReference;

public class HistoryActivity extends AppCompatActivity {

    private ActivityHistoryValidatedBinding binding;

    /**
     * Null until the map callback runs; the tab listener checks it before recentring.
     */
    public GoogleMap myGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryValidatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {

        // Returning false leaves the item highlight unchanged; only the visibility of the map,
        // list and text view is switched here.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_history_of_sightings_map:
                    binding.googleMapLayout.setVisibility(View.VISIBLE);
                    binding.sightingsRecyclerView.setVisibility(View.GONE);
                    binding.noSightingsTextView.setVisibility(View.GONE);
                    // Recentres on the user each time the map tab is chosen, once the map is ready
                    // and location is allowed.
                    if (myGoogleMap != null && !PermUtils.isPermissionNotGranted(this, Manifest.permission.ACCESS_FINE_LOCATION))
                        setMyLocation();
                    break;
                case R.id.menu_history_of_sightings_sightings:
                    binding.googleMapLayout.setVisibility(View.GONE);
                    binding.sightingsRecyclerView.setVisibility(View.VISIBLE);
                    // The text view is shown with the list on every visit to this tab; it carries
                    // the no-sightings message only after GetSightingsTask found none.
                    binding.noSightingsTextView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_map);

        if (mapFragment != null) {
            // Both the location setup and the sightings fetch start from this callback, so they
            // never run before the map exists.
            mapFragment.getMapAsync(googleMap -> {
                myGoogleMap = googleMap;
                if (checkActivityConditions())
                    setMyLocation();
                // Started regardless of location permission, so markers and the list load even
                // when location is refused.
                GetSightingsTask getSightingsTask = new GetSightingsTask(this);
                getSightingsTask.execute();
            });
        }
    }

    private void setMyLocation() {
        GMUtils.enableMyLocation(myGoogleMap);
        // Returning false keeps the default camera move to the user when the my-location button is
        // tapped.
        myGoogleMap.setOnMyLocationButtonClickListener(() -> false);
        // The camera is centred only on a successful request with a non-null last location.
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
        String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        // Permission is checked before location services; when either fails, a prompt is shown and
        // false is returned.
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

        String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        // Only the answer to the fine-location request is handled.
        if (requestCode == PermUtils.getPermissionCodeFromName(this, fineLocationPermission)) {
            if (PermUtils.isPermissionNotGranted(this, fineLocationPermission)) {
                // Picks the dialog by whether further requests would still be shown to the user.
                if (PermUtils.isDoNotAskEnabled(this, fineLocationPermission)) {
                    Utils.showDoNotAskPermDialog(this);
                } else {
                    Utils.showPermNotGrantedDialog(this);
                }
            } else {
                // Permission now granted, so enable the location layer and centre on the user.
                setMyLocation();
            }
        }
    }


    /**
     * This AsyncTask checks sightings availability.
     * If sightings exist it calls another AsyncTask to download all images.
     */
    private static class GetSightingsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Weak reference so the task does not keep a closed activity alive; each callback
         * re-checks it.
         */
        private final WeakReference<HistoryActivity> historyOfSightingsActivityWeakReference;
        private Sighting[] sightings;

        /**
         * Created in onPreExecute; on success it is handed to InitSightingsImagesTask, which owns
         * dismissing it.
         */
        private ProgressDialog progressDialog;

        GetSightingsTask(HistoryActivity historyOfSightingsActivity) {
            historyOfSightingsActivityWeakReference = new WeakReference<>(historyOfSightingsActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            HistoryActivity historyOfSightingsActivity = historyOfSightingsActivityWeakReference.get();
            if (historyOfSightingsActivity != null && !historyOfSightingsActivity.isFinishing()) {
                progressDialog = DialogUtils.showProgressDialog(historyOfSightingsActivity,
                        historyOfSightingsActivity.getResources().getString(R.string.caricamento_avvistamenti),
                        historyOfSightingsActivity.getResources().getString(R.string.si_prega_di_attendere));
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            HistoryActivity historyOfSightingsActivity = historyOfSightingsActivityWeakReference.get();
            if (historyOfSightingsActivity != null && !historyOfSightingsActivity.isFinishing()) {
                // Null is passed here, while the dashboard passes the user id; this screen fetches
                // sightings without that filter.
                sightings = CallUtils.getSightings(null);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            HistoryActivity historyOfSightingsActivity = historyOfSightingsActivityWeakReference.get();
            if (historyOfSightingsActivity != null && !historyOfSightingsActivity.isFinishing()) {
                // A null result and an empty array both take the no-sightings branch.
                if (sightings != null && sightings.length > 0) {
                    // Ci sono avvistamenti
                    initMarkers(historyOfSightingsActivity.myGoogleMap);
                    // The dialog is not dismissed here; the image task closes it after the images
                    // are resolved, so the user sees one continuous wait.
                    InitSightingsImagesTask initSightingsImagesTask = new InitSightingsImagesTask(historyOfSightingsActivity, sightings, progressDialog);
                    initSightingsImagesTask.execute();
                } else {
                    // Non ci sono avvistamenti
                    DialogUtils.dismissProgressDialog(progressDialog);
                    // Only the text is set; whether it is seen depends on the tab selected.
                    historyOfSightingsActivity.binding.noSightingsTextView.setText(
                            historyOfSightingsActivity.getResources().getString(R.string.attualmente_non_sono_registrati_avvistamenti));
                }
            }
        }

        private void initMarkers(GoogleMap googleMap) {
            for (Sighting s : sightings) {
                if (googleMap != null)
                    GMUtils.addMarker(googleMap, AppUtils.getLatLngFromSighting(s), s.getDescrizione());
            }
        }

    }


    /**
     * This AsyncTask initializes sightings image field with their bitmaps.
     * Images are downloaded if they can't be loaded from disk and then saved.
     */
    private static class InitSightingsImagesTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<HistoryActivity> historyOfSightingsActivityWeakReference;
        private final ProgressDialog progressDialog;
        private final Sighting[] sightings;

        /**
         * Holds the same Sighting objects as GetSightingsTask, so bitmaps set here are the ones
         * the adapter later shows.
         */
        InitSightingsImagesTask(HistoryActivity historyOfSightingsActivity, Sighting[] sightings, ProgressDialog progressDialog) {
            this.historyOfSightingsActivityWeakReference = new WeakReference<>(historyOfSightingsActivity);
            this.sightings = sightings;
            this.progressDialog = progressDialog;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            HistoryActivity historyOfSightingsActivity = historyOfSightingsActivityWeakReference.get();
            if (historyOfSightingsActivity != null && !historyOfSightingsActivity.isFinishing()) {
                if (sightings != null) {
                    for (Sighting s : sightings) {
                        // The local copy is looked up by the sighting's safe name; the same name
                        // is used when saving below, so a downloaded image is found on later runs.
                        Bitmap image = AppUtils.getImageBitmap(historyOfSightingsActivity, AppUtils.getSafeName(s));
                        if (image != null) {
                            s.setImageBitmap(image);
                        } else {
                            // The URL is the base URL plus the sighting's stored file name; a
                            // failed download leaves that sighting without a bitmap and the loop
                            // continues.
                            Bitmap downloadedImage = ImageUtils.getBitmapFromUrl(Const.SIGHTING_IMAGE_BASE_URL + s.getImmagineVideo());
                            if (downloadedImage != null) {
                                AppUtils.saveImage(historyOfSightingsActivity, AppUtils.getSafeName(s), downloadedImage);
                                s.setImageBitmap(downloadedImage);
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            HistoryActivity historyOfSightingsActivity = historyOfSightingsActivityWeakReference.get();
            if (historyOfSightingsActivity != null && !historyOfSightingsActivity.isFinishing()) {
                // Closes the dialog handed over by GetSightingsTask.
                DialogUtils.dismissProgressDialog(progressDialog);
                // The adapter is built only after every sighting has been given a bitmap where one
                // was available, so the rows have images on first display.
                SightingsAdapter adapter = new SightingsAdapter(historyOfSightingsActivity, sightings);
                historyOfSightingsActivity.binding.sightingsRecyclerView.setAdapter(adapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(historyOfSightingsActivity);
                // Added once per completed task; the divider follows the layout manager's
                // orientation.
                historyOfSightingsActivity.binding.sightingsRecyclerView.addItemDecoration(
                        new DividerItemDecoration(historyOfSightingsActivity.binding.sightingsRecyclerView.getContext(),
                                linearLayoutManager.getOrientation()));
                historyOfSightingsActivity.binding.sightingsRecyclerView.setLayoutManager(linearLayoutManager);
            }
        }
    }
}
