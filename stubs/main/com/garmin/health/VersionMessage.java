package com.garmin.health;

// Stand-in for the watch SDK type VersionMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A version request command for one device number.
public class VersionMessage extends CommandMessage {
    private int value;

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
