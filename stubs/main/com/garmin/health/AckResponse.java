package com.garmin.health;

// Stand-in for the watch SDK type AckResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class AckResponse extends BaseMessage {
    public AckResponse() {
        super(STATUS_LENGTH);
    }
}
