package it.szn.sharkapp.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Class containing utility methods to make JSON calls to the web service.
 */
public class HttpUtils {

    /**
     * Opens a POST connection to the given URL and sends the JSON body. A failed send is only
     * logged: the connection is returned all the same, so the caller's own failure path follows.
     */
    public static HttpURLConnection setHttpConnectionJson(URL url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(CallUtils.READ_TIMEOUT);
            connection.setConnectTimeout(CallUtils.CONN_TIMEOUT);
            connection.setRequestMethod(Const.POST);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            Timber.e(e, "Cannot send the request to %s", url);
        }
        return connection;
    }

    /**
     * Returns the text of the response, or null when there is none.
     */
    public static String connectAndGetResponse(HttpURLConnection connection) {
        try {
            return NetUtils.readFromInputStream(connection.getInputStream());
        } catch (IOException e) {
            Timber.e(e, "No response from %s", connection.getURL());
            return null;
        }
    }
}
