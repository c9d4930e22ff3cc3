package com.garmin.health;

// Stand-in for the watch SDK type ShimanoTone, which the tree lacks (watch transport, see README): members as its callers use them.
public class ShimanoTone {
    /** The raw FIT value. */
    public final short value;

    private ShimanoTone(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static ShimanoTone fromValue(Short value) {
        return value == null ? null : new ShimanoTone(value);
    }
}
