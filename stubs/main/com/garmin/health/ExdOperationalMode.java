package com.garmin.health;

// Stand-in for the watch SDK type ExdOperationalMode, which the tree lacks (watch transport, see README): members as its callers use them.
public class ExdOperationalMode {
    /** The raw FIT value. */
    public final short value;

    private ExdOperationalMode(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static ExdOperationalMode fromValue(Short value) {
        return value == null ? null : new ExdOperationalMode(value);
    }
}
