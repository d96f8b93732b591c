/*
 * Gives static access to the app's stored settings: first-run flag, terms acceptance, language and
 * the current User as JSON. init must run before any getter or setter, because they all use the
 * static preferences field, which stays null until then. Values live in a private preferences file
 * named after the package. Setters use apply, which writes to disk in the background.
 */
package it.szn.sharkapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import it.szn.sharkapp.model.User;

public class SharedPrefs {
    private static SharedPreferences preferences;

    private static final String LANG = "lang";
    private static final String USER = "user";
    private static final String FIRST_TIME = "firstTime";
    private static final String TAC_ACCEPTED = "tac";

    /**
     * Only the first call opens the file. Later calls keep that instance, whatever context they
     * pass.
     */
    public static void init(@NonNull Context context) {
        if (SharedPrefs.preferences == null) {
            SharedPrefs.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    /**
     * Defaults to true until setFirstTime stores false.
     */
    public static boolean isFirstTime() {
        return SharedPrefs.preferences.getBoolean(FIRST_TIME, true);
    }

    public static void setFirstTime(boolean firstTime) {
        SharedPrefs.preferences.edit().putBoolean(FIRST_TIME, firstTime).apply();
    }

    /**
     * With no stored user, getString returns null, and Gson turns a null string into a null User.
     */
    public static User getUser() {
        Gson g = new Gson();
        String jsonString = SharedPrefs.preferences.getString(USER, null);
        return g.fromJson(jsonString, User.class);
    }

    public static void setUser(@NonNull User user) {
        Gson g = new Gson();
        String userJson = g.toJson(user);
        SharedPrefs.preferences.edit().putString(USER, userJson).apply();
    }

    public static boolean isTacAccepted() {
        return SharedPrefs.preferences.getBoolean(TAC_ACCEPTED, false);
    }

    public static void setTacAccepted(boolean accepted) {
        SharedPrefs.preferences.edit().putBoolean(TAC_ACCEPTED, accepted).apply();
    }

    /**
     * Falls back to en when no language has been set.
     */
    public static String getLanguage() {
        return SharedPrefs.preferences.getString(LANG, "en");
    }

    public static void setLanguage(@NonNull String language) {
        SharedPrefs.preferences.edit().putString(LANG, language).apply();
    }
}
