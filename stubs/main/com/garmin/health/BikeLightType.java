package com.garmin.health;

// Stand-in for the watch SDK type BikeLightType, which the tree lacks (watch transport, see README): members as its callers use them.
public class BikeLightType {
    /** The raw FIT value. */
    public final short value;

    private BikeLightType(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static BikeLightType fromValue(Short value) {
        return value == null ? null : new BikeLightType(value);
    }
}
