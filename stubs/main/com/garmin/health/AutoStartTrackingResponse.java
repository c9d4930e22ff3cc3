package com.garmin.health;

// Stand-in for the watch SDK type AutoStartTrackingResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class AutoStartTrackingResponse extends BaseMessage {
    public AutoStartTrackingResponse() { super(); }
}
