/*
 * Adds markers to a GoogleMap, moves its camera to a location and turns on its my-location layer.
 * Every method checks its arguments first. On a null argument it logs an error through Timber and
 * returns without touching the map, instead of throwing.
 */
package it.szn.sharkapp.utils;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import timber.log.Timber;

/**
 * Class containing utility methods to manage GoogleMap.
 */
public class GMUtils {

    public static void addMarker(GoogleMap googleMap, LatLng latLng) {
        if (googleMap == null)
            Timber.e("The given GoogleMap is null.");
        else if (latLng == null)
            Timber.e("The given latLng is null.");
        else
            googleMap.addMarker(new MarkerOptions()
                    .position(latLng));
    }

    /**
     * Unlike the two-argument form, a null title means no marker is added at all.
     */
    public static void addMarker(GoogleMap googleMap, LatLng latLng, String title) {
        if (googleMap == null)
            Timber.e("The given GoogleMap is null.");
        else if (latLng == null)
            Timber.e("The given latLng is null.");
        else if (title == null)
            Timber.e("The given title is null.");
        else {
            Marker m = googleMap.addMarker(new MarkerOptions()
                    .position(latLng));
            m.setTitle(title);
        }
    }

    public static void centerCameraOnMyLocation(GoogleMap googleMap, Location location, int zoom) {
        if (googleMap == null)
            Timber.e("The given GoogleMap is null.");
        else if (location == null)
            Timber.e("The given location is null.");
        else {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The int zoom widens to the float that newLatLngZoom expects. The camera move is
            // animated rather than instant.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        }
    }

    /**
     * Calls setMyLocationEnabled only when the layer is off. The Maps SDK throws a
     * SecurityException if location permission has not been granted.
     */
    public static void enableMyLocation(GoogleMap googleMap) {
        if (googleMap != null) {
            if (!googleMap.isMyLocationEnabled())
                googleMap.setMyLocationEnabled(true);
        } else
            Timber.e("The given GoogleMap is null.");
    }
}
