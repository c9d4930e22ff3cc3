package com.garmin.health;

// Stand-in for the watch SDK type DisplayTimeFormat, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DisplayTimeFormat {
    HOUR12, HOUR24, INVALID;
}
