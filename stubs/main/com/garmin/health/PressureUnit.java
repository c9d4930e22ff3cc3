package com.garmin.health;

// Stand-in for the watch SDK type PressureUnit, which the tree lacks (watch transport, see README): members as its callers use them.
public class PressureUnit {
    /** The raw FIT value. */
    public final short value;

    private PressureUnit(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static PressureUnit fromValue(Short value) {
        return value == null ? null : new PressureUnit(value);
    }
}
