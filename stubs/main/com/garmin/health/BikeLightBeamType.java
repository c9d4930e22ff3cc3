package com.garmin.health;

// Stand-in for the watch SDK type BikeLightBeamType, which the tree lacks (watch transport, see README): members as its callers use them.
public class BikeLightBeamType {
    /** The raw FIT value. */
    public final short value;

    private BikeLightBeamType(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static BikeLightBeamType fromValue(Short value) {
        return value == null ? null : new BikeLightBeamType(value);
    }
}
