/*
 * Shows the details of one sighting received in the intent: its stored image, its date, its
 * coordinates as text, and a single marker on a map with the camera moved to it. The map callback
 * reads the sighting field when it runs, not when it is registered, and the field is assigned
 * further down in onCreate.
 */
package it.szn.sharkapp.activities.sightings;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.ActivitySightingBinding;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.AppUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.GMUtils;

/**
 * Detail screen for one sighting passed in the intent under the key Const.INTENT_SIGHTING.
 */
public class SightingActivity extends AppCompatActivity {

    /**
     * Null when the intent carries no sighting; every use below checks for that.
     */
    private Sighting sighting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySightingBinding binding = ActivitySightingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                // With no sighting the map is left without a marker and the camera is not moved.
                if (sighting != null) {
                    LatLng coord = AppUtils.getLatLngFromSighting(sighting);
                    GMUtils.addMarker(googleMap, coord, sighting.getDescrizione());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(coord));
                }
            });
        }

        sighting = getIntent().getParcelableExtra(Const.INTENT_SIGHTING);
        if (sighting != null) {
            // The image is only read from local storage here, never downloaded; if no copy exists
            // the image view keeps what the layout sets.
            Bitmap image = AppUtils.getImageBitmap(this, AppUtils.getSafeName(sighting));
            if (image != null)
                binding.imageView.setImageBitmap(image);
            if (sighting.getData() != null)
                binding.dateTextView.setText(sighting.getData());
            String posizione = sighting.getPosizione();

            if (posizione != null) {
                // Splits on the comma, so "40.8,14.2" gives "Lat: 40.8" and "Lon: 14.2"; a value
                // without a comma is shown unchanged.
                String[] coordinates = posizione.split(",");
                if (coordinates.length > 1)
                    binding.coordTextView.setText("Lat: " + coordinates[0] + "\nLon: " + coordinates[1]);
                else
                    binding.coordTextView.setText(posizione);
            }
        }
    }

}
