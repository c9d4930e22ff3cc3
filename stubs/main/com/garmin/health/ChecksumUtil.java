package com.garmin.health;

// Stand-in for the watch SDK type ChecksumUtil, which the tree lacks (watch transport, see README): members as its callers use them.
public class ChecksumUtil {
    /** One byte into a 16-bit CRC (reflected polynomial 0xA001); the result keeps the low 16 bits. */
    public static int updateCrc(int crc, byte b) {
        crc = (crc ^ (b & 0xFF)) & 0xFFFF;
        for (int i = 0; i < 8; i++) {
            crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return crc;
    }

    public static int update(int crc, byte b) {
        return updateCrc(crc, b);
    }
}
