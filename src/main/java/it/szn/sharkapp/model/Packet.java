package it.szn.sharkapp.model;

/**
 * Model class to represent a single packet
 * <p>
 * packetNumber: actual packet number
 * totalNumberOfPackets: total number of packets
 * startChar: index pointing to starting character of the packet
 * endChar: index pointing to last character of the packet
 */

public class Packet {
    /**
     * The constructor accepts any values without checks. Per the class comment, endChar is the
     * index of the last character.
     */
    private final int startChar;
    private final int endChar;
    private final int packetNumber;
    private final int totalNumberOfPackets;

    /**
     * All four arguments are ints, so passing them in the wrong order still compiles.
     */
    public Packet(int startChar, int endChar, int packetNumber, int totalNumberOfPackets) {
        this.startChar = startChar;
        this.endChar = endChar;
        this.packetNumber = packetNumber;
        this.totalNumberOfPackets = totalNumberOfPackets;
    }

    public int getStartChar() {
        return startChar;
    }

    public int getEndChar() {
        return endChar;
    }

    public int getPacketNumber() {
        return packetNumber;
    }

    public int getTotalNumberOfPackets() {
        return totalNumberOfPackets;
    }
}
