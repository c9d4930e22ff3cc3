package com.garmin.internal.util;

// Stand-in for the watch SDK type TimeUnitConverter, which the tree lacks (watch transport, see README): members as its callers use them.
public class TimeUnitConverter {

    public static long convert(long value, java.util.concurrent.TimeUnit from, java.util.concurrent.TimeUnit to) {
        return to.convert(value, from);
    }
}
