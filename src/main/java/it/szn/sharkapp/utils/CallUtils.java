/*
 * Client calls to the server's view and form endpoints; each one blocks until the reply string is
 * returned. Reads post a Gson-encoded Query, naming a table and a SQL where clause, to the view
 * URL. The reply is a wrapper whose result field is itself JSON text, so it is decoded a second
 * time into the model array. Writes post form objects to the update URL and count as done when the
 * reply contains the record-updated marker. login stores the matched user in SharedPrefs, and
 * sendImage reads that user to tag each image packet.
 */
package it.szn.sharkapp.utils;

import com.google.gson.Gson;

import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.model.Packet;
import it.szn.sharkapp.model.ServerDefaultResponse;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.model.User;
import it.szn.sharkapp.model.send.Query;
import it.szn.sharkapp.model.send.RegistrationQuery;
import it.szn.sharkapp.model.send.SendSightingQuery;
import it.szn.sharkapp.model.send.UserPacket;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import timber.log.Timber;

public class CallUtils {

    public static final int READ_TIMEOUT = 10000;
    public static final int CONN_TIMEOUT = 15000;

    // Escapes a value for use inside a single-quoted SQL string literal
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Filters by the language code stored in SharedPrefs. Returns null when the URL cannot be
     * built or when the reply is null or empty.
     */
    public static Glossary[] getGlossaries(){
        URL urlHttp = NetUtils.getUrlFromString(Const.GETVIEW_URL);
        if(urlHttp != null) {
            String dataToSend = new Gson().toJson(new Query(Const.GLOSSARY, "Codice ='" + sqlLiteral(SharedPrefs.getLanguage()) + "'"));
            HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,dataToSend);
            String output = HttpUtils.connectAndGetResponse(connection);
            if(output != null && !output.isEmpty()) {
                ServerDefaultResponse serverResponse = new Gson().fromJson(output, ServerDefaultResponse.class);
                Glossary[] array = new Gson().fromJson(serverResponse.getJsonResult(), Glossary[].class);
                Timber.d(Arrays.toString(array));
                return array;
            }
        }
        return null;
    }

    /**
     * Same flow as getGlossaries, run against the shark table.
     */
    public static Shark[] getSharks(){
        URL urlHttp = NetUtils.getUrlFromString(Const.GETVIEW_URL);
        if(urlHttp != null) {
            String dataToSend = new Gson().toJson(new Query(Const.SHARKS, "Codice ='" + sqlLiteral(SharedPrefs.getLanguage()) + "'"));
            HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,dataToSend);
            String output = HttpUtils.connectAndGetResponse(connection);
            if(output != null && !output.isEmpty()) {
                ServerDefaultResponse serverResponse = new Gson().fromJson(output, ServerDefaultResponse.class);
                Shark[] array = new Gson().fromJson(serverResponse.getJsonResult(), Shark[].class);
                Timber.d(Arrays.toString(array));
                return array;
            }
        }
        return null;
    }

    /**
     * With username "ann" the clause becomes "DataValidazione is not null or IDUtente='ann'",
     * which matches every validated sighting plus that user's own sightings, validated or not. A
     * null username matches validated sightings only.
     */
    public static Sighting[] getSightings(String username){
        URL urlHttp = NetUtils.getUrlFromString(Const.GETVIEW_URL);
        if(urlHttp != null) {
            String where = "DataValidazione is not null";
            if(username != null)
                where += " or IDUtente='" + sqlLiteral(username) + "'";
            String dataToSend = new Gson().toJson(new Query(Const.SIGHTINGS, where));
            HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,dataToSend);
            String output = HttpUtils.connectAndGetResponse(connection);
            if(output != null && !output.isEmpty()) {
                ServerDefaultResponse serverResponse = new Gson().fromJson(output, ServerDefaultResponse.class);
                Sighting[] array = new Gson().fromJson(serverResponse.getJsonResult(), Sighting[].class);
                Timber.d(Arrays.toString(array));
                return array;
            }
        }
        return null;
    }

    // Uploads the image in base64 packets; true if the last server reply is an empty result
    private static boolean sendImage(String imageUri){
        URL urlHttp = NetUtils.getUrlFromString(Const.SEND_FILE_URL);
        String resp = "";
        if(urlHttp != null && imageUri != null) {
            String base64string = Utils.getBase64StringFromBitmap(imageUri);
            Packet[] packets = PacketUtils.stringToPackets(base64string);
            // Each packet marks a character range of the base64 text. Every chunk goes out as its
            // own request, carrying its index and the total count.
            for (Packet packet: packets){
                // When no user is logged in, packets carry an empty user name.
                String user = SharedPrefs.getUser() != null ? SharedPrefs.getUser().getUsernameUtente() : "";
                String image = base64string.substring(packet.getStartChar(), packet.getEndChar());
                // Only the last path segment is sent, so ".../Pictures/IMG_1.jpeg" goes out as
                // "IMG_1.jpeg".
                String fileName = imageUri.substring(imageUri.lastIndexOf('/') + 1);
                String nPck = String.valueOf(packet.getPacketNumber());
                String nPckTot = String.valueOf(packet.getTotalNumberOfPackets());
                UserPacket userPacket = new UserPacket(user, image, fileName, nPck, nPckTot);
                HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,new Gson().toJson(userPacket));
                Timber.d(userPacket.toString());
                // Each reply overwrites the one before, so the result reflects the final packet
                // alone.
                resp = HttpUtils.connectAndGetResponse(connection);
            }
        }
        Timber.d(resp);
        // resp stays empty when the URL or imageUri is null, which gives false.
        return resp != null && !resp.isEmpty() && resp.equals("{\"d\":\"\"}");
    }

    /**
     * The sighting is posted first and the image is uploaded afterwards. Because sendImage is the
     * first operand of the &&, it runs whatever the sighting reply was. The result is true only
     * when the final image reply is the empty result and the sighting reply contains the
     * record-updated marker.
     */
    public static boolean sendSighting(Sighting sighting, String imageUri) {
        URL urlHttp = NetUtils.getUrlFromString(Const.UPDATE_FORM_URL);
        String output = null;
        if(urlHttp != null && sighting != null) {
            SendSightingQuery query = new SendSightingQuery(Const.SIGHTINGS, sighting.getUserNm(), new SendSightingQuery.SendSighting(sighting.getIdUtente(), sighting.getIdSqualo(), sighting.getData(), sighting.getOra(), sighting.getImmagineVideo(), sighting.getModalita(), sighting.getDescrizione(), sighting.getAttrezzo(), sighting.getPosizione()));
            String dataToSend = new Gson().toJson(query);
            Timber.d(dataToSend);
            HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,dataToSend);
            output = HttpUtils.connectAndGetResponse(connection);
            Timber.d(output);
        }
        return sendImage(imageUri) && output != null && output.contains(Const.RECORD_UPDATED);
    }

    /**
     * Success needs HTTP 200, a non-null reply, and a first row whose username is non-empty and
     * whose username and password both equal the inputs exactly; only then is the user stored in
     * SharedPrefs. An empty result, or an IOException while reading the status, gives false.
     */
    public static boolean login(String username, String password){
        URL urlHttp = NetUtils.getUrlFromString(Const.GETVIEW_URL);
        if(urlHttp != null) {
            String dataToSend = new Gson().toJson(new Query(Const.USERS, "UsernameUtente='" + sqlLiteral(username) + "' AND PasswordUtente='" + sqlLiteral(password) + "'"));
            HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,dataToSend);
            String output = HttpUtils.connectAndGetResponse(connection);
            try {
                if(connection.getResponseCode() == HttpURLConnection.HTTP_OK && output != null) {
                    ServerDefaultResponse serverResponse = new Gson().fromJson(output, ServerDefaultResponse.class);
                    User[] users = new Gson().fromJson(serverResponse.getJsonResult(), User[].class);
                    User user = users.length > 0 ? users[0] : null;
                    if(user != null && !user.getUsernameUtente().equals("") && user.getUsernameUtente().equals(username) && user.getPassword().equals(password)){
                        SharedPrefs.setUser(user);
                        return true;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * The username is sent both as the request's user and in two fields of the new record, along
     * with the password. Returns true only for HTTP 200 with a reply that contains the
     * record-updated marker.
     */
    public static boolean register(String username, String password){
        URL urlHttp = NetUtils.getUrlFromString(Const.UPDATE_FORM_URL);
        if(urlHttp != null) {
            RegistrationQuery query = new RegistrationQuery(Const.USERS, username, new RegistrationQuery.Registration(username, username, password));
            String dataToSend = new Gson().toJson(query);
            HttpURLConnection connection = HttpUtils.setHttpConnectionJson(urlHttp,dataToSend);
            String output = HttpUtils.connectAndGetResponse(connection);
            Timber.d(output);
            try {
                if(connection.getResponseCode() == HttpURLConnection.HTTP_OK && output.contains(Const.RECORD_UPDATED)) {
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
