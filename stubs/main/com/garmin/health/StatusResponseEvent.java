package com.garmin.health;

// Stand-in for the watch SDK type StatusResponseEvent, which the tree lacks (watch transport, see README): members as its callers use them.
// A received message handed on to observers.
public class StatusResponseEvent extends BaseMessage {
    public StatusResponseEvent(BaseMessage2 from) {
        super(from);
    }
}
