package com.garmin.health;

// Stand-in for the watch SDK type StartMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class StartMessage extends RawLinkMessage {
    public StartMessage() { super(); }
    public StartMessage(byte[] rawBytes) { super(rawBytes); }
}
