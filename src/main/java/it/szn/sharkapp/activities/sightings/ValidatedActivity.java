/*
 * Shows the logged-in user's sightings as a list and as map markers, switched by a bottom
 * navigation bar. init prepares the RecyclerView with an empty adapter, then waits for the map;
 * once it is ready, location is set up if allowed and the separate GetSightingsTask is started
 * with the user's id. setSightings is the public entry that stores a result, hands it to the
 * adapter and draws the markers. The permission callback completes the location setup after the
 * user answers the prompt.
 */
package it.szn.sharkapp.activities.sightings;

import android.Manifest;
import android.location.Location;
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
import it.szn.sharkapp.asynctasks.GetSightingsTask;
import it.szn.sharkapp.databinding.ActivityValidatedBinding;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.GMUtils;
import it.szn.sharkapp.utils.LocUtils;
import it.szn.sharkapp.utils.PermUtils;
import it.szn.sharkapp.utils.SharedPrefs;
import it.szn.sharkapp.utils.Utils;

public class ValidatedActivity extends AppCompatActivity {

    /**
     * Created empty in init and filled later through addItems, so the list exists before any data
     * arrives.
     */
    public SightingsAdapter adapter;
    private ActivityValidatedBinding binding;

    /**
     * Null until the map callback runs; markers and location both use it.
     */
    public GoogleMap myGoogleMap;
    private Sighting[] sightings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityValidatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {

        binding.validatedBnv.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_history_of_sightings_map:
                    binding.validatedMapFcv.setVisibility(View.VISIBLE);
                    binding.validatedSightingsRv.setVisibility(View.GONE);
                    binding.validatesNoSightingsTv.setVisibility(View.GONE);
                    // Recentres only when the map is ready and fine location is granted.
                    if (myGoogleMap != null && !PermUtils.isPermissionNotGranted(this, Manifest.permission.ACCESS_FINE_LOCATION))
                        setMyLocation();
                    break;
                case R.id.menu_history_of_sightings_sightings:
                    binding.validatedMapFcv.setVisibility(View.GONE);
                    binding.validatedSightingsRv.setVisibility(View.VISIBLE);
                    binding.validatesNoSightingsTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        });

        // The list is set up before any data, so the adapter starts empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.validatedSightingsRv.addItemDecoration(
                new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        binding.validatedSightingsRv.setLayoutManager(linearLayoutManager);
        adapter = new SightingsAdapter(this, null);
        binding.validatedSightingsRv.setAdapter(adapter);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.validated_map_fcv);
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                myGoogleMap = googleMap;
                // Set once here instead of in setMyLocation; returning false keeps the default
                // camera move on the my-location button.
                myGoogleMap.setOnMyLocationButtonClickListener(() -> false);
                if (checkActivityConditions())
                    setMyLocation();
                // Started inside the map callback, so the map is already assigned when the
                // sightings are fetched.
                GetSightingsTask task = new GetSightingsTask(this, SharedPrefs.getUser().getIdUtente());
                task.execute();
            });
        }
    }

    /**
     * The map should be ready before this is called, because initMarkers passes myGoogleMap to
     * GMUtils without a null check.
     */
    public void setSightings(Sighting[] sightings) {
        this.sightings = sightings;
        adapter.addItems(sightings);
        initMarkers();
    }

    private void initMarkers() {
        // Null or empty arrays add no markers.
        if (sightings != null && sightings.length > 0) {
            for (Sighting sighting : sightings) {
                GMUtils.addMarker(myGoogleMap, AppUtils.getLatLngFromSighting(sighting), sighting.getDescrizione());
            }
        }
    }

    private void setMyLocation() {
        GMUtils.enableMyLocation(myGoogleMap);
        // The camera is moved only when the request succeeds with a non-null last location.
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
        // Permission is checked before location services; either failure shows a prompt and
        // returns false.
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
        // Only the fine-location request is handled; other codes are ignored.
        if (requestCode == PermUtils.getPermissionCodeFromName(this, fineLocationPermission)) {
            if (PermUtils.isPermissionNotGranted(this, fineLocationPermission)) {
                // Chooses between the two dialogs by whether the system would still show the
                // permission prompt.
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
}
