/*
 * Immutable request payload that Gson writes as a JSON object with the keys formName and
 * condition.
 */
package it.szn.sharkapp.model.send;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
public class Query {

    private @SerializedName("formName") final String formName;
    private @SerializedName("condition") final String condition;

}
