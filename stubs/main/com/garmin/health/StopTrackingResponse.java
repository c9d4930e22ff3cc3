package com.garmin.health;

// Stand-in for the watch SDK type StopTrackingResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class StopTrackingResponse extends BaseMessage {
    public StopTrackingResponse() { super(); }
}
