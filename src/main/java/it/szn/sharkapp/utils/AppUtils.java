/*
 * Static helpers shared by activities: a connectivity check that warns the user, routing into the
 * logged-in menu or the terms screen, and parsing a sighting's text position into map coordinates.
 * Images are written and read as JPEG files in one app-private folder. saveImage and
 * getImageBitmap both resolve names through getImageFile, so a file written under a name is found
 * again under that same name. getSafeName derives such a name from a shark, sighting or glossary
 * entry, and getLang reduces the device locale to two letters.
 */
package it.szn.sharkapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import it.szn.sharkapp.R;
import it.szn.sharkapp.activities.login.TermsAndConditionsActivity;
import it.szn.sharkapp.activities.menu.MainLoggedActivity;
import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.model.Sighting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class AppUtils {

    /**
     * Returns whether NetUtils reports internet access; on false it also shows a long toast, so a
     * caller only has to stop its work.
     */
    public static boolean checkConnectionToast(Context context){
        if(NetUtils.hasInternetAccess(context))
            return true;
        else {
            Toast.makeText(context, context.getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Does nothing for a null or finishing activity. With the terms accepted, the menu opens in a
     * fresh task with the old stack cleared, so Back cannot return to earlier screens; otherwise
     * the terms screen is pushed on top of the current activity.
     */
    public static void openMenuLogged(Activity activity){
        if(activity != null && !activity.isFinishing()){
            if(SharedPrefs.isTacAccepted()){
                Intent intent = new Intent(activity.getApplicationContext(), MainLoggedActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            else{
                activity.startActivity(new Intent(activity.getApplicationContext(), TermsAndConditionsActivity.class));
            }
        }
    }

    /**
     * For a position such as "40.85, 14.26", spaces are removed, the text is split on commas, and
     * the first two parts become latitude and longitude; any later parts are ignored. A null
     * position, or one with no comma such as an empty string, gives null. A non-numeric part
     * throws NumberFormatException, which is not caught here.
     */
    public static LatLng getLatLngFromSighting(Sighting sighting){
        String position=sighting.getPosizione();
        if (position == null) {
            Timber.e("The position is null.");
            return null;
        }
        position = position.replaceAll(" ", "");
        String[] positionArray = position.split(",");
        if (positionArray.length > 1) {
            String latitudeStr = positionArray[0];
            String longitudeStr = positionArray[1];
            final double latitude = Double.parseDouble(latitudeStr);
            final double longitude = Double.parseDouble(longitudeStr);
            return new LatLng(latitude, longitude);
        }
        Timber.e("The position has no longitude.");
        return null;
    }

    /**
     * Uses the stored image name when it is set; otherwise it appends ".jpg" to the entry's name,
     * the shark id or the glossary term. Any other type, and null, gives null.
     */
    public static String getSafeName(Object obj){
        if(obj instanceof Shark) {
            Shark shark = (Shark) obj;
            return shark.getImmagine() != null ? shark.getImmagine() : shark.getNome() + ".jpg";
        }
        else if(obj instanceof Sighting) {
            Sighting sighting = (Sighting) obj;
            return sighting.getImmagineVideo() != null ? sighting.getImmagineVideo() : sighting.getIdSqualo() + ".jpg";
        }
        else if(obj instanceof Glossary){
            Glossary glossary = (Glossary) obj;
            return glossary.getImmagine() != null ? glossary.getImmagine() : glossary.getVoce() + ".jpg";
        }

        return null;
    }

    /**
     * Compresses the bitmap in memory to JPEG at quality 50, then writes the bytes, replacing any
     * file of the same name. IO errors are printed and swallowed, so the caller gets no sign of
     * failure. A null bitmap throws before any file is opened.
     */
    @SuppressWarnings("UnusedAssignment")
    public static void saveImage(Context context, String imageName, Bitmap imageBitmap) {
        FileOutputStream fileOutputStream = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        try {
            fileOutputStream = new FileOutputStream(getImageFile(context, imageName));
            fileOutputStream.write(stream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getDir creates the folder if it is missing. The application context is used so the path does
     * not depend on which activity calls.
     */
    private static File getImageFile(Context context, String name) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        // private app directory "app_SharksImages"
        File directory = cw.getDir(Const.SHARKS_IMAGE_FOLDER, Context.MODE_PRIVATE);
        Timber.d("getImageFile: %s", name);
        return new File(directory, name);
    }

    /**
     * Returns null when no regular file exists under that name; BitmapFactory may also return null
     * for a file it cannot decode.
     */
    public static Bitmap getImageBitmap(Context context, String imageName){
        File imageFile = getImageFile(context, imageName);
        return imageFile.isFile() ? BitmapFactory.decodeFile(imageFile.getAbsolutePath()) : null;
    }

    /**
     * Keeps the first two characters of the first locale's language tag, so "en-US" becomes "en";
     * a tag of two characters or fewer is returned unchanged.
     */
    public static String getLang(Context context){
        String lang = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        return lang.length() > 2 ? lang.substring(0, 2) : lang;
    }
}
