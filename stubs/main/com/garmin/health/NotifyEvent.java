package com.garmin.health;

// Stand-in for the watch SDK type NotifyEvent, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotifyEvent extends BaseMessage {
    public NotifyEvent(BaseMessage2 from) { super(from); }
}
