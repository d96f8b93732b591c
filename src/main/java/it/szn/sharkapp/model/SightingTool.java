/*
 * Lists the tool values a sighting can carry. Gson maps each constant to and from its
 * @SerializedName string rather than the lowercase Java name, for example "PairTrawl" for
 * pairTrawl.
 */
package it.szn.sharkapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sighting tool enum list
 */

public enum SightingTool {
    @SerializedName("PL")
    pl,
    @SerializedName("DWL")
    dwl,
    @SerializedName("Gillnet")
    gillnet,
    @SerializedName("Seine")
    seine,
    @SerializedName("Trawl")
    trawl,
    @SerializedName("Drifting")
    drifting,
    @SerializedName("PairTrawl")
    pairTrawl,
    @SerializedName("Keepnet")
    keepnet,
    @SerializedName("SpearFishing")
    spearFishing,
    @SerializedName("BoatFishing")
    boatFishing,
    @SerializedName("GroundFishing")
    groundFishing,
    @SerializedName("Other")
    other
}
