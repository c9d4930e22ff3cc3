package com.garmin.health;

// Stand-in for the watch SDK type DateFormat, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DateFormat {
    DAY_MONTH, INVALID, MONTH_DAY;
}
