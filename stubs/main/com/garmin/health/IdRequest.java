package com.garmin.health;

// Stand-in for the watch SDK type IdRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// One 32-bit id as the message data.
public class IdRequest extends BaseMessage {
    public IdRequest(int id) {
        super(DATA_OFFSET + 4 + 2);
        writeInt(DATA_OFFSET, id);
    }
}
