package com.garmin.health;

// Stand-in for the watch SDK type SensorTech, which the tree lacks (watch transport, see README): members as its callers use them.
public class SensorTech {
    /** The raw FIT value. */
    public final short value;

    private SensorTech(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static SensorTech fromValue(Short value) {
        return value == null ? null : new SensorTech(value);
    }
}
