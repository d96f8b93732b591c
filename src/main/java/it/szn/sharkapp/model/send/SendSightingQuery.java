/*
 * Gson request body for submitting a sighting: formName and userName sit at the top level, and the
 * SendSighting record is nested under the key jsonValues, the same shape as RegistrationQuery.
 */
package it.szn.sharkapp.model.send;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
public class SendSightingQuery {
    private @SerializedName("formName") final String formName;
    private @SerializedName("userName") final String userName;
    private  @SerializedName("jsonValues") final SendSighting sendSighting;

    @Value
    @NonFinal
    @AllArgsConstructor
    public static class SendSighting{
        /**
         * All nine fields are Strings passed by position to the generated constructor, so swapping
         * two arguments, such as date and hour, still compiles; no value or format is checked
         * here.
         */
        private @SerializedName("IDUtente") final String userId;
        private @SerializedName("IDSqualo") final String sharkId;
        private @SerializedName("Data")  final String date;
        private   @SerializedName("Ora") final String hour;
        private @SerializedName("ImmagineVideo")   final String imageVideo;
        private @SerializedName("Modalita")  final String mode;
        private  @SerializedName("Descrizione") final String description;
        private @SerializedName("Attrezzo")  final String tool;
        private   @SerializedName("Posizione") final String position;
    }
}
