package com.garmin.health;

// Stand-in for the watch SDK type ClubType, which the tree lacks (watch transport, see README): members as its callers use them.
public class ClubType {
    /** The raw FIT value. */
    public final short value;

    private ClubType(short value) {
        this.value = value;
    }

    /** Wraps a raw FIT value; null stays null. */
    public static ClubType fromValue(Short value) {
        return value == null ? null : new ClubType(value);
    }
}
