package com.garmin.health;

// Stand-in for the watch SDK type IncomingRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class IncomingRequest extends BaseMessage {
    public IncomingRequest() { super(); }
    public IncomingRequest(BaseMessage2 from) { super(from); }
}
