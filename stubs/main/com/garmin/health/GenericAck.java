package com.garmin.health;

// Stand-in for the watch SDK type GenericAck, which the tree lacks (watch transport, see README): members as its callers use them.
// The short acknowledgement: header, one status byte, CRC (7 bytes).
public class GenericAck extends BaseMessage {
    private static final int LENGTH = 7;
    private static final int ACK_ID = 5000;

    public GenericAck(int status) {
        super(LENGTH);
        setId(ACK_ID);
        setStatus(status);
    }

    public GenericAck(BaseMessage2 from) {
        super(from);
    }

    @Override
    public int getStatus() {
        return data[DATA_OFFSET] & 0xFF;
    }

    @Override
    public void setStatus(int status) {
        data[DATA_OFFSET] = (byte) status;
    }
}
