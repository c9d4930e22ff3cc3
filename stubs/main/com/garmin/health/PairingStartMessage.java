package com.garmin.health;

// Stand-in for the watch SDK type PairingStartMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class PairingStartMessage extends BaseMessage {
    public PairingStartMessage() { super(); }
}
