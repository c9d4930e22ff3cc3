package com.garmin.health;

// Stand-in for the watch SDK type OobPasskeyResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class OobPasskeyResponse extends BaseMessage {
    public OobPasskeyResponse() { super(); }
}
