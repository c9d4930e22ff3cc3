package com.garmin.health;

// Stand-in for the watch SDK type ExdBrightness, which the tree lacks (watch transport, see README): members as its callers use them.
public class ExdBrightness {
    /** The raw FIT value. */
    public final short value;

    private ExdBrightness(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static ExdBrightness fromValue(Short value) {
        return value == null ? null : new ExdBrightness(value);
    }
}
