/*
 * Fixed five-byte link packet whose header holds flags at byte 1, a packet count at byte 2 and a
 * little-endian 16-bit length at bytes 3 and 4. getCrc and getAckNumber read those same length and
 * count bytes under other names.
 */
package com.garmin.health;

public class LastPacketMessage extends RawLinkMessage {

    private static final int FLAGS_DEFAULT = 1;
    private static final int TYPE_DEFAULT = 1;
    private static final int TYPE_ACK = 2;
    private static final int COUNT_DEFAULT = 1;
    private static final int LENGTH_FIELD_INDEX = 3;
    private static final int COUNT_FIELD_INDEX = 2;
    private static final int HEADER_SIZE = 5;

    public LastPacketMessage(byte[] buffer) {
        super(buffer);
    }

    public LastPacketMessage() {
        setSequence(15);
        setFlags(FLAGS_DEFAULT);
    }

    /**
     * Low byte first: setLength(0x1234) stores 0x34 at byte 3 and 0x12 at byte 4, and getLength
     * reassembles 0x1234.
     */
    public void setLength(short newLength) {
        buffer[LENGTH_FIELD_INDEX] = (byte) (newLength & 0xff);
        buffer[LENGTH_FIELD_INDEX + 1] = (byte) ((newLength >> 8) & 0xff);
    }

    @Override
    public int getSize() {
        return HEADER_SIZE;
    }

    public int getFlags() {
        // Returned sign-extended, so a stored 0x80 reads as -128.
        return buffer[1];
    }

    public short getLength() {
        int low = 0xff & buffer[LENGTH_FIELD_INDEX];
        int high = (buffer[LENGTH_FIELD_INDEX + 1] << 8) & 0xff00;
        return (short) (high | low);
    }

    public int getCount() {
        // Masked to 0–255, so counts above 127 read back as positive numbers.
        return (buffer[COUNT_FIELD_INDEX] & 0xff);
    }

    public void setFlags(int flags) {
        this.buffer[1] = (byte) flags;
    }

    public void setCount(int packetCount) {
        this.buffer[COUNT_FIELD_INDEX] = (byte) packetCount;
    }

    public short getCrc() { return getLength(); }
    public int getAckNumber() { return getCount(); }
}
