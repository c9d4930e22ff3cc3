package com.garmin.health;

// Stand-in for the watch SDK type TimeFormat2, which the tree lacks (watch transport, see README): members as its callers use them.
public enum TimeFormat2 {
    HOUR12, HOUR24, INVALID;
}
