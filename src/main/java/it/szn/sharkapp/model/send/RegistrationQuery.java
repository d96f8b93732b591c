/*
 * Gson request body for registration: formName and userName sit at the top level, and the nested
 * Registration is written under the key jsonValues.
 */
package it.szn.sharkapp.model.send;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
public class RegistrationQuery {

    private @SerializedName("formName") final String formName;
    private @SerializedName("userName") final String userName;
    private @SerializedName("jsonValues") final Registration registration;

    /**
     * The Java field userName maps to the JSON key UsernameUtente, not to the outer userName key.
     */
    @Value
    @NonFinal
    @AllArgsConstructor
    public static class Registration{
        private @SerializedName("Email") final String email;
        private @SerializedName("UsernameUtente") final String userName;
        private  @SerializedName("PasswordUtente") final String password;

    }

}
