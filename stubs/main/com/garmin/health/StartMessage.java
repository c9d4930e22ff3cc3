package com.garmin.health;

// Stand-in for the watch SDK type StartMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The first packet of a Connect IQ transfer, the fixed message SimpleMessage lays out (count carries the flags, timestamp the size).
public class StartMessage extends SimpleMessage {
    public StartMessage() { super(); }
    public StartMessage(byte[] rawBytes) { super(rawBytes); }
}
