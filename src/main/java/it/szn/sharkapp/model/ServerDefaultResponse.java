package it.szn.sharkapp.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Wrapper for ASP.NET default response json object
 */
@Data
public class ServerDefaultResponse {
    /**
     * The payload arrives as a string under key "d" and is parsed separately.
     */
    @SerializedName("d")
    private final String jsonResult;

    public ServerDefaultResponse(String jsonResult) {
        this.jsonResult = jsonResult;
    }
}
