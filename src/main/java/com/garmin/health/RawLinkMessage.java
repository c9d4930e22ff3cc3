/*
 * Models one link-layer packet whose first byte packs a 4-bit connection id in the low nibble and
 * a 4-bit sequence in the high nibble. parseMessage picks the subclass from that byte, and the
 * setters write each nibble back through setBits into the shared buffer.
 */
package com.garmin.health;

/**
 * Represents information sent to and received from a networking device
 */
public abstract class RawLinkMessage extends LittleEndianBuffer {
    protected static final int BASE_INDEX = 0;
    protected static final int BASE_COUNT = 1;
    private static final int OFFSET_ZERO = 0;

    private static final int CONNECTION_SHIFT = 4;
    private static final int SEQUENCE_SHIFT = 4;

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 1;

    private static final int NIBBLE_BITS = 4;
    public static final int MAX_DATA_LENGTH = 19;

    public static final int TYPE_START = 0;
    public static final int TYPE_LAST_PACKET = 1;
    public static final int TYPE_ACK = 2;
    public static final int TYPE_RESEND = 3;
    public static final int TYPE_RESERVED_4 = 4;
    public static final int TYPE_RESERVED_5 = 5;
    public static final int TYPE_DEVICE_MODE = 6;

    public static final int MAX_NIBBLE = 15; // 0b1111

    //region Constructors
    public RawLinkMessage(byte[] rawBytes) {
        super(rawBytes);
    }

    public RawLinkMessage() {
    }
    //endregion

    //region Inner Workings
    @SuppressWarnings("SameParameterValue")
    private void setBits(int startIndex, int bits, int value) {
        // Copies value bit by bit, lowest first, into buffer[0] from startIndex up, setting or
        // clearing each bit so old bits never leak through; setSequence(3) sets bits 4 and 5 and
        // clears bits 6 and 7. The buffer must already hold at least one byte.
        for (int i = 0; i < bits; i++) {
            boolean flag = ((value >> i & 1) == 1);

            if (flag) {
                this.buffer[BASE_INDEX] |= (1 << (i + startIndex));
            } else {
                this.buffer[BASE_INDEX] &= ~(1 << (i + startIndex));
            }
        }
    }
    //endregion

    //region Properties
    public static RawLinkMessage parseMessage(byte[] rawBytes) {
        // A sequence nibble of 15 marks a control packet whose type is in byte 1: first byte 0xF3
        // with type 2 yields a TransferPacket, while 0x52 (sequence 5, connection 2) yields a
        // ChunkMessage. Types 4, 5 and above 6 return null, and control input needs at least two
        // bytes.
        if (((rawBytes[BASE_INDEX] & 0xF0) >> SEQUENCE_SHIFT) == MAX_NIBBLE) {
            byte type = rawBytes[1];

            switch (type) {
                case RawLinkMessage.TYPE_START:
                    return new StartMessage(rawBytes);
                case RawLinkMessage.TYPE_LAST_PACKET:
                    return new LastPacketMessage(rawBytes);
                case RawLinkMessage.TYPE_ACK:
                    return new TransferPacket(rawBytes);
                case RawLinkMessage.TYPE_RESEND:
                    return new ResendMessage(rawBytes);
                case RawLinkMessage.TYPE_DEVICE_MODE:
                    return new DeviceModeMessage(rawBytes);
                default:
                    return null;
            }
        }

        return new ChunkMessage(rawBytes);
    }

    public int getConnectionId() {
        if (this.buffer == null || this.buffer.length == 0) {
            return -1;
        }

        return (this.buffer[OFFSET_ZERO] & 0x0F);
    }

    public int getSequence() {
        if (this.buffer == null || this.buffer.length == 0) {
            return -1;
        }

        return (this.buffer[BASE_INDEX] & 0xF0) >> CONNECTION_SHIFT;
    }

    public void setConnectionId(int value) {
        // Zero is rejected, so valid ids run from 1 to 15.
        if (value <= 0 || value > MAX_NIBBLE) {
            throw new IllegalArgumentException("Connections Ids must be between 1-15");
        }

        this.setBits(OFFSET_ZERO, NIBBLE_BITS, value);
    }

    public void setSequence(int value) {
        // Sequence 15 is accepted here, but parseMessage reads a high nibble of 15 as a control
        // packet.
        if (value < 0 || value > MAX_NIBBLE) {
            throw new IllegalArgumentException("Sequence must be between 0-15");
        }

        this.setBits(NIBBLE_BITS, NIBBLE_BITS, value);
    }
    //endregion

    // the same members under the names the subclasses use
    public int getMaxLength() { return MAX_DATA_LENGTH + BASE_COUNT; }
    public int getHeaderLength() { return BASE_COUNT; }
    /**
     * Reports the full 20 bytes: 19 data bytes plus the 1-byte header.
     */
    @Override public int getSize() { return getMaxLength(); }
    public void setMessageId(int value) { setSequence(value); }
    public void setAppId(int appId) { setConnectionId(appId); }
    public int getAppId() { return getConnectionId(); }
    protected byte get(int i) { return getByte(i); }
    protected void set(byte b, int offset) { setByte(b, offset); }
}
