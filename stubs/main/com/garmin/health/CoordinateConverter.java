package com.garmin.health;

// Stand-in for the watch SDK type CoordinateConverter, which the tree lacks (watch transport, see README): members as its callers use them.
public class CoordinateConverter {
    /** Degrees from millionths of a degree. */
    public static double fromE6(int e6) {
        return e6 / 1E6;
    }

    /** Millionths of a degree from degrees. */
    public static int toE6(double degrees) {
        return (int) Math.round(degrees * 1E6);
    }
}
