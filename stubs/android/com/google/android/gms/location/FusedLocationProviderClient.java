// Stand-in for Google Play services' fused location (a host program on the device): the last
// location is the newest last known location of Android's LocationManager, GPS or network.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            boolean gpsNewer = gps != null && (network == null || gps.getTime() >= network.getTime());
            return Tasks.forResult(gpsNewer ? gps : network);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
