package com.garmin.health;

// Stand-in for the watch SDK type TimeUtil, which the tree lacks (watch transport, see README): members as its callers use them.
public class TimeUtil {

    /** The start of the bucket that holds time, on a grid of bucketSize seconds starting at origin. */
    public static long snapToGrid(long time, long origin, int bucketSize) {
        if (bucketSize <= 0) {
            return time;
        }
        return time - Math.floorMod(time - origin, (long) bucketSize);
    }
}
