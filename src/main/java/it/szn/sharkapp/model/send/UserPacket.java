/*
 * One chunk of an uploaded image with its uploader and file name, serialized by Gson under these
 * JSON keys; the packet index and total are sent as strings.
 */
package it.szn.sharkapp.model.send;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserPacket {
    @SerializedName("userName")
    private final String userName;
    @SerializedName("image")
    private final String image;
    @SerializedName("fileName")
    private final String fileName;
    @SerializedName("packetNumber")
    private final String packetNumber;
    @SerializedName("numberOfPackets")
    private final String numberOfPackets;
}
