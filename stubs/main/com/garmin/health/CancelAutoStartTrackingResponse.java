package com.garmin.health;

// Stand-in for the watch SDK type CancelAutoStartTrackingResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class CancelAutoStartTrackingResponse extends BaseMessage {
    public CancelAutoStartTrackingResponse() { super(); }
}
