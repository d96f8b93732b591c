/*
 * Divides a string's length into consecutive ranges of at most PACKET_STRING_SIZE characters, one
 * Packet per range. Each Packet is numbered from 1 and carries the total count. For 45000
 * characters, packetNumber is 2 and rest is 5000, so three packets cover 0 to 20000, 20000 to
 * 40000 and 40000 to 45000, numbered 1, 2 and 3 of 3. An empty string gives no packets.
 */
package it.szn.sharkapp.utils;

import it.szn.sharkapp.model.Packet;

import java.util.ArrayList;
import java.util.List;

import static it.szn.sharkapp.utils.Const.PACKET_STRING_SIZE;

/**
 * Class containing utility methods to manage Packet objects.
 */
class PacketUtils {
    static Packet[] stringToPackets(String string) {
        int index = 0;
        int packetNumber = (int) Math.floor((double) string.length() / PACKET_STRING_SIZE);
        int rest = string.length() - packetNumber * PACKET_STRING_SIZE;
        int countPackets = (rest > 0) ? packetNumber + 1 : packetNumber;
        List<Packet> packets = new ArrayList<>();

        while (index < packetNumber) {
            // Arguments evaluate left to right, so the start uses the old index and ++index
            // supplies both the end and the 1-based number.
            packets.add(new Packet(index * PACKET_STRING_SIZE, ++index * PACKET_STRING_SIZE, index, countPackets));
        }
        if (countPackets > packetNumber) {
            packets.add(new Packet((string.length() - rest), string.length(), countPackets, countPackets));
        }

        return packets.toArray(new Packet[0]);
    }
}
