package com.garmin.health;

// Stand-in for the watch SDK type HexDump2, which the tree lacks (watch transport, see README): members as its callers use them.
public class HexDump2 {
    public static String bytesToHexString(byte[] bytes) {
        return HexFormatter.bytesToHexString(bytes);
    }
}
