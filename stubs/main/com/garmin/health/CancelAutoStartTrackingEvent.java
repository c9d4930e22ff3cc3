package com.garmin.health;

// Stand-in for the watch SDK type CancelAutoStartTrackingEvent, which the tree lacks (watch transport, see README): members as its callers use them.
public class CancelAutoStartTrackingEvent extends BaseMessage {
    public CancelAutoStartTrackingEvent(BaseMessage2 from) { super(from); }
}
