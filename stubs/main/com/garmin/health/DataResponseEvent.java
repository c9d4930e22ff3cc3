package com.garmin.health;

// Stand-in for the watch SDK type DataResponseEvent, which the tree lacks (watch transport, see README): members as its callers use them.
// A received message handed on to observers.
public class DataResponseEvent extends BaseMessage {
    public DataResponseEvent(BaseMessage2 from) {
        super(from);
    }
}
