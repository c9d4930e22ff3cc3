package com.garmin.health;

// Stand-in for the watch SDK type BikeLightMode, which the tree lacks (watch transport, see README): members as its callers use them.
public class BikeLightMode {
    /** The raw FIT value. */
    public final short value;

    private BikeLightMode(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static BikeLightMode fromValue(Short value) {
        return value == null ? null : new BikeLightMode(value);
    }
}
