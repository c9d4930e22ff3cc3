package com.garmin.health;

// Stand-in for the watch SDK type ShortRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// One 16-bit value as the message data.
public class ShortRequest extends BaseMessage {
    public ShortRequest(short value) {
        super(DATA_OFFSET + 2 + 2);
        writeShort(DATA_OFFSET, value);
    }
}
