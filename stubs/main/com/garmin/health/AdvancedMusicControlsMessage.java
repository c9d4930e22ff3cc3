package com.garmin.health;

// Stand-in for the watch SDK type AdvancedMusicControlsMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A watch's subscription to music controls, with the control capabilities it has.
public class AdvancedMusicControlsMessage {
    private final byte capabilities;

    public AdvancedMusicControlsMessage(byte capabilities) {
        this.capabilities = capabilities;
    }

    public byte getCapabilities() {
        return capabilities;
    }
}
