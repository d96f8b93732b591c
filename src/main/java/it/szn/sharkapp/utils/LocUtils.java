package it.szn.sharkapp.utils;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Class containing utility methods to manage Location.
 */
public class LocUtils {
    public static void askLastLocation(Activity activity, OnCompleteListener<Location> listener) {
        FusedLocationProviderClient myFusedLocationClient;
        myFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        Task<Location> task = myFusedLocationClient.getLastLocation();
        task.addOnCompleteListener(listener);
    }
}
