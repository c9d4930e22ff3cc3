package com.garmin.health;

// Stand-in for the watch SDK type RawDataMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawDataMessage extends BaseMessage {
    public RawDataMessage(byte[] data) { super(data); }
}
