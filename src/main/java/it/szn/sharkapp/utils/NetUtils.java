/*
 * Opens web addresses in whatever app handles them, reads an input stream into a string, and tells
 * whether any network offers internet. goToUrl checks the string with getUrlFromString before
 * building the intent. hasInternetAccess asks hasNetworkInternetAccess about each network the
 * ConnectivityManager knows. Failures are logged or printed and turned into null, an empty string
 * or false rather than thrown.
 */
package it.szn.sharkapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.annotation.VisibleForTesting;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Class containing utility methods to manage network connections.
 */
public class NetUtils {

    /**
     * A string that java.net.URL rejects is dropped silently. A valid one becomes an ACTION_VIEW
     * intent started from the given context.
     */
    public static void goToUrl(Context context, String url) {
        URL myUrl = getUrlFromString(url);

        if (myUrl != null) {
            Uri urlObj = Uri.parse(url);
            Intent myIntent = new Intent(Intent.ACTION_VIEW, urlObj);
            context.startActivity(myIntent);
        }
    }

    @VisibleForTesting
    static URL getUrlFromString(String s) {
        URL url = null;

        try {
            url = new URL(s);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    @VisibleForTesting
    static String readFromInputStream(InputStream inputStream) {
        StringBuilder output = new StringBuilder();

        if (inputStream != null) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line = null;
            try {
                line = reader.readLine();
                while (line != null) {
                    output.append(line);
                    line = reader.readLine();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Timber.e("The given Input Stream was null.");
        }

        return output.toString();
    }

    /**
     * Stops at the first network whose capabilities include internet. That capability means the
     * network claims internet access, not that a connection was tested.
     */
    public static boolean hasInternetAccess(Context context) {
        boolean isConnected = false;
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        if (connMgr != null) {
            for (Network network : connMgr.getAllNetworks()) {
                if (hasNetworkInternetAccess(connMgr, network)) {
                    isConnected = true;
                    break;
                }
            }
        } else
            Timber.d("Cannot obtain an instance of connectivityManager.");

        return isConnected;
    }

    /**
     * getNetworkCapabilities returns null for a network that has gone away, which counts as no
     * access.
     */
    private static boolean hasNetworkInternetAccess(ConnectivityManager connMgr, Network network) {
        boolean connected = false;
        NetworkCapabilities networkCapabilities = connMgr.getNetworkCapabilities(network);

        if (networkCapabilities != null) {
            Timber.d(networkCapabilities.toString());
            connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        }

        return connected;
    }
}
