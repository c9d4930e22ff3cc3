package com.garmin.health;

import java.io.ByteArrayOutputStream;

// Stand-in for the watch SDK type ChecksumHelper, which the tree lacks (watch transport, see README): members as its callers use them.
// The bytes of one Connect IQ transfer as they arrive, and the 16-bit CRC (ChecksumUtil) that both ends compute over a payload.
public class ChecksumHelper {
    private final ByteArrayOutputStream data;

    public ChecksumHelper(int size) {
        data = new ByteArrayOutputStream(Math.max(size, 0));
    }

    public void append(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
    }

    /** Drops the last count bytes received. */
    public void rollback(int count) {
        byte[] all = data.toByteArray();
        data.reset();
        data.write(all, 0, Math.max(all.length - count, 0));
    }

    public byte[] getData() {
        return data.toByteArray();
    }

    public short getCrc() {
        byte[] all = getData();
        return computeChecksum(all, 0, all.length, (short) 0);
    }

    public static short computeChecksum(byte[] bytes, int offset, int length, short seed) {
        int crc = seed & 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc = ChecksumUtil.updateCrc(crc, bytes[i]);
        }
        return (short) crc;
    }
}
