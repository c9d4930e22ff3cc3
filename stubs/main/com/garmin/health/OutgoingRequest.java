package com.garmin.health;

// Stand-in for the watch SDK type OutgoingRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class OutgoingRequest extends BaseMessage {
    public OutgoingRequest() { super(); }
    public OutgoingRequest(BaseMessage2 from) { super(from); }
}
