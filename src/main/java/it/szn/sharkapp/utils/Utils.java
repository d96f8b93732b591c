/*
 * Sends the user to system screens, turns a picked picture's Uri into a file path, checks the
 * location providers, shows the permission and location dialogs through DialogUtils, and encodes a
 * picture file as base64 JPEG. getRealPathFromUri sorts the Uri by document authority or scheme
 * and hands lookups to getDataColumn, which reads the DATA column through the content resolver.
 * Two of the dialog helpers use a system screen as their confirm action, one of them through
 * openAppSettings. The class keeps no state, so its methods can be called in any order.
 */
package it.szn.sharkapp.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;

import it.szn.sharkapp.R;

import java.io.ByteArrayOutputStream;

/**
 * Class containing utility methods for settings, locations, pictures and their files.
 */
public class Utils {

    /**
     * The "package" Uri with this app's package name makes the settings intent open this app's own
     * details page, not a general settings list.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Returns the file path of a picked picture, or null when it has none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // Document ids have the form "type:rest", so split[0] is the type and split[1] the rest;
        // for example "primary:DCIM/a.jpg" becomes the external storage directory plus
        // "/DCIM/a.jpg".
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String[] split = documentId.split(":");
            switch (uri.getAuthority()) {
                case Const.EXT_DOCS_FOLDER_PATH:
                    // Only the primary volume maps to a path; any other volume gives null. An id
                    // without a colon leaves split with a single element.
                    return "primary".equalsIgnoreCase(split[0])
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                case Const.DOWNLOADS_DOCS_FOLDER_PATH:
                    // Download documents use the whole id as a numeric row id, so Long.parseLong
                    // throws NumberFormatException when the id is not a number.
                    return getDataColumn(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
                case Const.MEDIA_DOCS_FOLDER_PATH:
                    // Media documents are looked up as the image row whose _ID equals the part
                    // after the colon.
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
                default:
                    return null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For the GOOGLE_PHOTO authority the last path segment is returned as the path itself;
            // any other content Uri is queried for its DATA column.
            return Const.GOOGLE_PHOTO_DOCS_FOLDER_PATH.equals(uri.getAuthority())
                    ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path, so no lookup is needed.
            return uri.getPath();
        }
        return null;
    }

    /**
     * Returns the DATA value of the first matching row, or null when the resolver gives no cursor
     * or an empty one; try-with-resources closes the cursor on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }

    /**
     * True only when both the GPS and the network provider are off; either one being enabled gives
     * false.
     */
    public static boolean isLocationServiceDisabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The confirm button opens the system location settings, where the user can turn a provider
     * on.
     */
    public static void showAskLocationServicesDialog(Activity activity) {
        DialogUtils.showDismissDialog(activity, activity.getString(R.string.attenzione),
                activity.getString(R.string.abilitare_localizzazione), activity.getString(R.string.conferma),
                (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }

    /**
     * The confirm button goes through openAppSettings to this app's details page.
     */
    public static void showDoNotAskPermDialog(Activity activity) {
        DialogUtils.showDismissDialog(activity, activity.getString(R.string.attenzione),
                activity.getString(R.string.autorizzare_posizione), activity.getString(R.string.conferma),
                (dialog, which) -> openAppSettings(activity));
    }

    /**
     * The same dialog as the other two, but with no click listener passed.
     */
    public static void showPermNotGrantedDialog(Activity activity) {
        DialogUtils.showDismissDialog(activity, activity.getString(R.string.attenzione),
                activity.getString(R.string.dare_autorizzazioni), activity.getString(R.string.conferma));
    }

    /**
     * Returns the picture as a JPEG in base64 without line breaks, or an empty string when the file
     * is not a picture.
     */
    public static String getBase64StringFromBitmap(String path) {
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, which gives the
        // empty string.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 keeps compression loss as small as JPEG allows; NO_WRAP keeps the base64
        // text on one line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
