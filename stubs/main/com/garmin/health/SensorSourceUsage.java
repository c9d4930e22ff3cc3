package com.garmin.health;

// Stand-in for the watch SDK type SensorSourceUsage, which the tree lacks (watch transport, see README): members as its callers use them.
public class SensorSourceUsage {
    /** The raw FIT value. */
    public final short value;

    private SensorSourceUsage(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static SensorSourceUsage fromValue(Short value) {
        return value == null ? null : new SensorSourceUsage(value);
    }
}
