/*
 * Camera capture helpers. takePhoto creates an empty, timestamp-named JPEG file in the app's
 * external pictures folder, exposes it through a FileProvider content URI, and asks a camera app
 * to write the picture there. The caller keeps the returned File for savePhotoToGallery. That
 * method first deletes the file if it is still empty, then asks the media scanner to index it.
 */
package it.szn.sharkapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class CameraUtils {

    public static File takePhoto(Activity activity, int requestCode){
        Timber.d("takePhoto: %s", requestCode);
        File photoFile = createPhotoFile(activity);
        // The camera app receives the provider's content URI rather than a raw path, since the
        // provider authority is what grants it access to this app's file.
        Uri photoURI = FileProvider.getUriForFile(activity, Const.PROVIDER_NAME, photoFile);
        Timber.d("takePhoto: %s", photoURI.getPath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        activity.startActivityForResult(intent, requestCode);
        return photoFile;
    }

    /**
     * Creates a File object for saving an image
     * @param context Context used
     * @return a File object in the external pictures directory of this application
     */
    private static File createPhotoFile(Context context) {
        // Names follow IMG_yyyyMMdd_HHmmss.jpeg in the default locale, so two calls in the same
        // second map to the same path. An existing file is returned as it is, not recreated. A
        // failed create is only logged, and the File is returned either way.
        String storageDir = String.valueOf(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String photoPath = storageDir + File.separator + "IMG_" + timeStamp + ".jpeg";
        File photoFile = new File(photoPath);

        if (!photoFile.exists()) {
            try {
                if(photoFile.createNewFile()){
                    Timber.d("Photo file created successfully at %s", photoFile.getAbsolutePath());
                }
            } catch (IOException e) {
                Timber.e("A problem occurred while creating the photo file.");
            }
        }
        return photoFile;
    }

    /**
     * Adds a photo to Android Gallery
     * @param photoFile File with image
     */
    public static void savePhotoToGallery(Activity activity, File photoFile){
        // Removes the file if it still has zero bytes, the state createPhotoFile leaves it in
        // until something writes to it.
        deleteFileIfEmpty(photoFile);
        if (photoFile != null) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photoFile);
            mediaScanIntent.setData(contentUri);
            activity.sendBroadcast(mediaScanIntent);
        }
        else{
            Timber.e("The file was empty.");
        }
    }

    private static void deleteFileIfEmpty(File file){
        // A missing file or one with content is left alone; only the delete outcome is logged.
        if(file != null && file.exists() && file.length() == 0){
            if(file.delete()){
                Timber.i("%s was empty and has been deleted.", file.getName());
            }
            else{
                Timber.e("A problem occurred while deleting the file.");
            }
        }
    }
}
