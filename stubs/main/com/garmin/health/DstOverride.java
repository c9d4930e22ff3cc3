package com.garmin.health;

// Stand-in for the watch SDK type DstOverride, which the tree lacks (watch transport, see README): members as its callers use them.
public class DstOverride {

    // A DST change the user set by hand, in milliseconds; -1 when none is set.
    private static volatile long overrideTime = -1L;
    private static volatile boolean dstStart;

    public static long getOverrideTime() {
        return overrideTime;
    }

    public static boolean isDstStart() {
        return dstStart;
    }

    public static void set(long time, boolean isDstStart) {
        overrideTime = time;
        dstStart = isDstStart;
    }
}
