package com.garmin.health;

// Stand-in for the watch SDK type FitDefinitionMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A FIT message the watch sends, handed to the app side as its payload bytes.
public class FitDefinitionMessage {
    private final byte[] payload;

    public FitDefinitionMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
