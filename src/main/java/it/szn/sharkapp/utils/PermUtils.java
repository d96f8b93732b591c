/*
 * Checks and requests runtime permissions for an Activity. A permission counts as valid only when
 * Const.getPermissionsMap lists it and the app's manifest declares it, and every check passes
 * through isPermissionValid first. Because the not-granted test requires validity, an unknown or
 * undeclared permission is never reported as missing. The single-name askPermissions never
 * requests such a permission. Request codes come from the same map, with GENERIC_ERROR_CODE for
 * anything invalid.
 */
package it.szn.sharkapp.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

import timber.log.Timber;

import static it.szn.sharkapp.utils.Const.GENERIC_ERROR_CODE;
import static it.szn.sharkapp.utils.Const.getPermissionsMap;

/**
 * This class contains utility methods to manage the Permissions of the application.
 */
public class PermUtils {

    /**
     * As soon as one valid entry is denied, this requests the whole array, granted entries
     * included. The result arrives under the caller's code.
     */
    public static void askPermissions(Activity activity, String[] permissions, int code) {
        if (permissions.length > 0) {
            if (arePermissionsNotAllGranted(activity, permissions)) {
                ActivityCompat.requestPermissions(activity, permissions, code);
            }
        } else
            Timber.e("There are no permissions into the array.");
    }

    /**
     * For CAMERA this requests with code 701. An invalid name fails the not-granted test, so it is
     * logged as already granted and nothing is requested.
     */
    public static void askPermissions(Activity activity, String permission) {
        if (isPermissionNotGranted(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, getPermissionCodeFromName(activity, permission));
        } else
            Timber.i("%s already granted.", permission);
    }

    /**
     * The local named granted holds the opposite meaning: it turns true at the first valid, denied
     * permission.
     */
    public static boolean arePermissionsNotAllGranted(Activity activity, String[] permissions) {
        boolean granted = false;

        for (String permission : permissions) {
            if (isPermissionNotGranted(activity, permission)) {
                granted = true;
                break;
            }
        }
        return granted;
    }

    public static boolean isPermissionNotGranted(Activity activity, String permission) {
        return (isPermissionValid(activity, permission)
                && ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_DENIED);
    }

    /**
     * Returns true when a valid, denied permission would show no rationale. Android also gives no
     * rationale before the first request, so this is true then too, not only after the user chose
     * not to be asked again.
     */
    public static boolean isDoNotAskEnabled(Activity activity, String[] permissions) {
        boolean enabled = false;

        for (String permission : permissions) {
            if (isPermissionNotGranted(activity, permission) && isDoNotAskEnabled(activity, permission)) {
                enabled = true;
                break;
            }
        }
        return enabled;
    }

    public static boolean isDoNotAskEnabled(Activity activity, String permission) {
        boolean enabled = false;

        if (isPermissionValid(activity, permission))
            enabled = !activity.shouldShowRequestPermissionRationale(permission);
        return enabled;
    }

    /**
     * CAMERA yields 701; an invalid name yields 910, which is GENERIC_ERROR_CODE.
     */
    public static int getPermissionCodeFromName(Activity activity, String permissionName) {
        int code = GENERIC_ERROR_CODE;
        if (isPermissionValid(activity, permissionName)) {
            if (getPermissionsMap().containsKey(permissionName)) {
                Integer optional = getPermissionsMap().get(permissionName);
                if (optional != null)
                    code = optional;
            } else
                Timber.e("The required permission does not have a valid code.");
        }

        return code;
    }


    /**
     * Reads the package's requested permissions on every call. A name missing from the map,
     * package info with no requested permissions, or a lookup failure all give false.
     */
    private static boolean isPermissionValid(Activity activity, String permission) {
        boolean isValid = false;

        if (getPermissionsMap().containsKey(permission)) {
            try {
                PackageInfo info = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (info.requestedPermissions == null) {
                    Timber.e("There's a problem with the PackageInfo.");
                } else {
                    if (Arrays.asList(info.requestedPermissions).contains(permission)) {
                        isValid = true;
                    } else
                        Timber.e("You forgot to declare " + permission + " into the Manifest file.");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else
            Timber.e("%s is not a valid permission name.", permission);

        return isValid;
    }
}
