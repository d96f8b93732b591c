/*
 * Splits texts of chosen lengths with PacketUtils.stringToPackets and rebuilds them from each
 * packet's start and end, taken as a half-open range.
 */
package it.szn.sharkapp.utils;

import static org.junit.Assert.assertEquals;

import it.szn.sharkapp.model.Packet;

import java.util.Arrays;

import org.junit.Test;

/** The packets that SendFile carries cover the picture's text once, in order, numbered from 1. */
public class PacketUtilsTest {

    private static void assertCovers(int length, int packets) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) ('a' + i % 26);
        }
        String text = new String(chars);
        Packet[] split = PacketUtils.stringToPackets(text);
        assertEquals(packets, split.length);
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            assertEquals(i + 1, split[i].getPacketNumber());
            assertEquals(packets, split[i].getTotalNumberOfPackets());
            // Appending each packet's substring in order must give the text back, so the ranges
            // are contiguous and never overlap.
            joined.append(text, split[i].getStartChar(), split[i].getEndChar());
        }
        assertEquals(text, joined.toString());
    }

    @Test
    public void packetsCoverTheTextInOrder() {
        // With a fixed packet size, 40000 in two packets and 45000 in three put it between 20000
        // and 22499 characters.
        assertCovers(45000, 3);
        assertCovers(40000, 2);
        assertCovers(5, 1);
        assertEquals("[]", Arrays.toString(PacketUtils.stringToPackets("")));
    }
}
