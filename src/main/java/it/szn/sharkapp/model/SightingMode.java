/*
 * Lists the sighting mode values. Gson reads and writes each constant as its capitalised
 * @SerializedName string, for example "Boat" for boat.
 */
package it.szn.sharkapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sighting Modalità enum list
 */
public enum SightingMode {
    @SerializedName("Capture")
    capture,
    @SerializedName("OtherCapture")
    otherCapture,
    @SerializedName("Boat")
    boat,
    @SerializedName("Sub")
    sub,
    @SerializedName("Ground")
    ground,
    @SerializedName("Market")
    market,
    @SerializedName("Other")
    other
}
