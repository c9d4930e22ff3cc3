package com.garmin.health;

// Stand-in for the watch SDK type FitDataMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A FIT message the watch sends, handed to the app side as its payload bytes.
public class FitDataMessage {
    private final byte[] payload;

    public FitDataMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
