package com.garmin.health;

// Stand-in for the watch SDK type DstTransitionOverride, which the tree lacks (watch transport, see README): members as its callers use them.
// A set daylight-saving transition to report instead of the zone's own; none is set here.
public class DstTransitionOverride {
    public static long getTransitionTime() { return -1L; }
    public static boolean isStart() { return false; }
}
