package com.garmin.health;

// Stand-in for the watch SDK type BikeLightNetworkConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class BikeLightNetworkConfig {
    /** The raw FIT value. */
    public final short value;

    private BikeLightNetworkConfig(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static BikeLightNetworkConfig fromValue(Short value) {
        return value == null ? null : new BikeLightNetworkConfig(value);
    }
}
