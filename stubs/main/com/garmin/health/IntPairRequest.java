package com.garmin.health;

// Stand-in for the watch SDK type IntPairRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// Two 32-bit values as the message data.
public class IntPairRequest extends BaseMessage {
    public IntPairRequest(int first, int second) {
        super(DATA_OFFSET + 8 + 2);
        writeInt(DATA_OFFSET, first);
        writeInt(DATA_OFFSET + 4, second);
    }
}
