package com.garmin.health;

// Stand-in for the watch SDK type DataAckResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataAckResponse extends BaseMessage {
    public DataAckResponse() {
        super(STATUS_LENGTH);
    }
}
