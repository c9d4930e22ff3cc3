package com.garmin.health;

// Stand-in for the watch SDK type EmptyResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class EmptyResponse extends BaseMessage {
    public EmptyResponse() { super(); }
}
