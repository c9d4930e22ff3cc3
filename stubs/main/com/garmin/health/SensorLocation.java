package com.garmin.health;

// Stand-in for the watch SDK type SensorLocation, which the tree lacks (watch transport, see README): members as its callers use them.
public class SensorLocation {
    /** The raw FIT value. */
    public final short value;

    private SensorLocation(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static SensorLocation fromValue(Short value) {
        return value == null ? null : new SensorLocation(value);
    }
}
