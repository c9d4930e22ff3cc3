package com.garmin.health;

// Stand-in for the watch SDK type EmptyRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// A request with no data.
public class EmptyRequest extends BaseMessage {
    public EmptyRequest() {
        super(DATA_OFFSET + 2);
    }
}
