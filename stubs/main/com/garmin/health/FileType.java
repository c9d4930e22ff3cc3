package com.garmin.health;

// Stand-in for the watch SDK type FileType, which the tree lacks (watch transport, see README): members as its callers use them.
public enum FileType {
    // FIT profile file type numbers; the last four are manufacturer-range placeholders (their numbers are not in the tree).
    SETTINGS((short) 2),
    ACTIVITY((short) 4),
    WORKOUT((short) 5),
    COURSE((short) 6),
    WEIGHT((short) 9),
    GOALS((short) 11),
    MONITORING_DAILY((short) 28),
    MONITORING_B((short) 32),
    SEGMENT((short) 34),
    SEGMENT_LIST((short) 35),
    SLEEP_DATA((short) 0xF7),
    USER_BEHAVIOR_LOG((short) 0xF8),
    PACE_BAND((short) 0xF9),
    GOLF_SWING((short) 0xFA),
    INVALID((short) 0xFF);

    private final short value;

    FileType(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /** The type with this number; INVALID when none has it. */
    public static FileType getByValue(Short value) {
        for (FileType type : values()) {
            if (value != null && type.value == value) {
                return type;
            }
        }
        return INVALID;
    }

    /** The name of the type with this (unsigned) number. */
    public static String nameOf(byte value) {
        return getByValue((short) (value & 0xFF)).name();
    }
}
