package com.garmin.health;

// Stand-in for the watch SDK type Switch, which the tree lacks (watch transport, see README): members as its callers use them.
public class Switch {
    public static final Switch FALSE = new Switch((short) 0);
    public static final Switch TRUE = new Switch((short) 1);
    public static final Switch INVALID = new Switch((short) 255);

    /** The raw FIT value. */
    public final short value;

    private Switch(short value) {
        this.value = value;
    }

    public static Switch fromValue(Short value) {
        if (value == null) return INVALID;
        switch (value) {
            case 0: return FALSE;
            case 1: return TRUE;
            default: return INVALID;
        }
    }
}
