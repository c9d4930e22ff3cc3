/*
 * Wraps a 19-byte link message in the buffer inherited from RawLinkMessage. Byte 1 holds a
 * sequence number, bytes 2 through 17 a 16-byte payload, and byte 18 two flag bits. The
 * no-argument constructor sets message id 15 and sequence 5.
 */
package com.garmin.health;

public class DeviceFlagsMessage extends RawLinkMessage {
    private static final int UNUSED_ONE_T = 1;
    private static final int FLAG_ONE_MASK = 1;
    private static final int FLAG_TWO_MASK = 2;
    private static final int UNUSED_ONE_X = 1;
    private static final int UNUSED_ONE_Z = 1;
    private static final int UNUSED_TWO = 2;
    private static final int PAYLOAD_SIZE = 16;
    private static final int FLAGS_INDEX = 18;
    private static final int MESSAGE_LENGTH = 19;

    public DeviceFlagsMessage(byte[] bytes) {
        super(bytes);
    }

    public void setFlagOne(boolean flag) {
        if(flag) {
            // OR with 1 sets bit 0 and keeps every other bit of byte 18, so a flags byte of 2
            // becomes 3.
            this.setByte((byte)(this.getByte(18) | 1), 18);
        } else {
            // As a byte, -2 is 0xFE, so only bit 0 is cleared: a flags byte of 3 becomes 2.
            this.setByte((byte)(this.getByte(18) & -2), 18);
        }

    }

    public void setFlagTwo(boolean flag) {
        if(flag) {
            this.setByte((byte)(this.getByte(18) | 2), 18);
        } else {
            // -3 masks off bit 1 alone, so a flags byte of 3 becomes 1 and flag one keeps its
            // value.
            this.setByte((byte)(this.getByte(18) & -3), 18);
        }

    }

    public void setPayload(byte[] payload) {
        // A payload of any other length leaves the buffer unchanged.
        if(payload.length == 16) {
            System.arraycopy(payload, 0, this.buffer, 2, 16);
        }

    }

    public int getSequenceByte() {
        // The stored byte is sign-extended on return, so a sequence written as 200 reads back as
        // -56.
        return this.buffer[1];
    }

    public byte[] getPayload() {
        byte[] payload = new byte[16];
        System.arraycopy(this.buffer, 2, payload, 0, 16);
        return payload;
    }

    public boolean isFlagOne() {
        return (this.getByte(18) & 1) == 1;
    }

    public boolean isFlagTwo() {
        return (this.getByte(18) & 2) == 2;
    }

    public void setSequenceByte(int sequence) {
        this.buffer[1] = (byte)sequence;
    }

    public DeviceFlagsMessage() {
        this.setMessageId(15);
        this.setSequenceByte(5);
    }

    @Override
    public int getSize() {
        return 19;
    }
}
