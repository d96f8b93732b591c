package it.szn.sharkapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import timber.log.Timber;

/**
 * Class containing utility methods to read pictures from files and from the network.
 */
public class ImageUtils {

    /**
     * Decodes the picture and turns it by the orientation that its EXIF data give.
     */
    public static Bitmap setCorrectImageRotation(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        try {
            int degrees = new ExifInterface(path).getRotationDegrees();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            Timber.e(e, "Cannot read the orientation of %s", path);
        }
        return bitmap;
    }

    /**
     * Returns the GPS position in the picture's EXIF data, or null when there is none.
     */
    public static LatLng getLatLngFromAbsolutePath(String path) {
        if (path == null) {
            return null;
        }
        try {
            double[] latLong = new ExifInterface(path).getLatLong();
            return latLong != null ? new LatLng(latLong[0], latLong[1]) : null;
        } catch (IOException e) {
            Timber.e(e, "Cannot read the position of %s", path);
            return null;
        }
    }

    /**
     * Downloads an image; null when it can't be had.
     */
    public static Bitmap getBitmapFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(CallUtils.READ_TIMEOUT);
            connection.setConnectTimeout(CallUtils.CONN_TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            Timber.e(e, "Cannot download %s", url);
            return null;
        }
    }
}
