/*
 * Wraps a link message of size two whose mode lives at buffer index 1. The no-argument constructor
 * fills in a fixed sequence and mode.
 */
package com.garmin.health;

public class DeviceModeMessage extends RawLinkMessage {

    private static final int TYPE_INDEX = 1;
    private static final int FLAGS_INDEX = 2;
    private static final int MODE_INDEX = 1;

    public DeviceModeMessage(final byte[] data) {
        super(data);
    }

    public int getMode() {
        // The byte is sign-extended, so a stored 0xFF reads back as -1.
        return buffer[MODE_INDEX];
    }

    public void setMode(final int mode) {
        buffer[MODE_INDEX] = (byte) mode;
    }

    public DeviceModeMessage() {
        setSequence(1 + 14);
        setMode(0x06);
    }

    @Override
    public int getSize() {
        return 2;
    }
}
