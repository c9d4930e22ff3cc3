/*
 * Keeps a message's bytes in one array that the write helpers grow on demand. readInt32 and
 * writeInt32 use little-endian order, while the UUID helpers use ByteBuffer's big-endian 16 bytes.
 * Every size getter leads back to getMinimumSize, which is 0 here, so the no-argument constructor
 * starts with an empty array.
 */
package com.garmin.health;

// Stand-in for the watch SDK type ByteArrayPayload, which the tree lacks (watch transport, see README): members as its callers use them.
public class ByteArrayPayload {
    protected byte[] payload;

    public ByteArrayPayload() {
        payload = new byte[Math.max(getLength(), 0)];
    }

    public ByteArrayPayload(byte[] bytes) {
        payload = bytes;
    }

    public byte getByte(int offset) { return payload[offset]; }
    public void setByte(byte b, int offset) { payload[offset] = b; }
    public byte[] getBytes() { return payload; }
    public int getMinimumSize() { return 0; }
    public int getMaximumSize() { return getMinimumSize(); }
    public int getLength() { return getMaximumSize(); }
    public int getMessageLength() { return getLength(); }
    public int getPayloadLength() { return getLength(); }
    public int getHeaderLength() { return 0; }
    public int getBodyLength() { return getLength() - getHeaderLength(); }
    public int getMessageType() { return 0; }
    public int getType() { return getMessageType(); }

    // Field access for the application messages: app ids are UUIDs, sent as their 16 bytes (big-endian).
    public int getSize() { return getLength(); }
    public int getMessageId() { return getMessageType(); }

    protected static byte[] stringToBytes(String uuid) {
        if (uuid == null) {
            return null;
        }
        try {
            java.util.UUID id = java.util.UUID.fromString(uuid);
            return java.nio.ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    protected static String bytesToString(byte[] bytes) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(bytes);
        return new java.util.UUID(buffer.getLong(), buffer.getLong()).toString();
    }

    protected static byte[] toBytes(String uuid) { return stringToBytes(uuid); }
    protected static String fromBytes(byte[] bytes) { return bytesToString(bytes); }

    /** Copies length bytes of src (zeros where src is null or short) into the payload at offset. */
    protected void writeBytes(byte[] src, int offset, int length) {
        ensureCapacity(offset + length);
        for (int i = 0; i < length; i++) {
            payload[offset + i] = src != null && i < src.length ? src[i] : 0;
        }
    }

    protected void readBytes(byte[] dst, int offset, int length) {
        System.arraycopy(payload, offset, dst, 0, length);
    }

    protected byte readByte(int offset) { return payload[offset]; }

    protected void writeByte(byte b, int offset) {
        ensureCapacity(offset + 1);
        payload[offset] = b;
    }

    /** Little-endian, as the other GFDI fields. */
    protected int readInt32(int offset) {
        return (payload[offset] & 0xff) | (payload[offset + 1] & 0xff) << 8 | (payload[offset + 2] & 0xff) << 16 | (payload[offset + 3] & 0xff) << 24;
    }

    protected void writeInt32(int offset, int value) {
        ensureCapacity(offset + 4);
        for (int i = 0; i < 4; i++) {
            payload[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private void ensureCapacity(int size) {
        if (payload == null) {
            payload = new byte[size];
        } else if (payload.length < size) {
            payload = java.util.Arrays.copyOf(payload, size);
        }
    }
}
