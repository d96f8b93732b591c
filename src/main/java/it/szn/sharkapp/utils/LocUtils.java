/*
 * Asks the fused location provider for the device's last known location and hands the finished
 * task to the caller's listener; the task's result may be null when no location is known.
 */
package it.szn.sharkapp.utils;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Class containing utility methods to manage Location.
 */
public class LocUtils {
    public static void askLastLocation(Activity activity, OnCompleteListener<Location> listener) {
        LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                .addOnCompleteListener(listener);
    }
}
