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
}
