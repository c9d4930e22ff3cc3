package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility file to help with passing between the bitmask value and the name of the
 * given beat status flags.
 */
public class BeatStatusFlags {
    /**
     * Flag for the filter status.
     */
    public static final short FILTER_STATUS = 0b00000111;

    /**
     * Detected a dropped beat between the successive beats
     */
    public static final short DROPPED_BEAT = 0b01000000;

    /**
     * Detected a falling not rising beat
     */
    public static final short FALLING_NOT_RISING = 0b10000000;

    /**
     * Default flag.
     */
    public static final short DEFAULT_FLAG = FitConstants.BEAT_STATUS_DEFAULT;

    /**
     * Holds only the three masks. DEFAULT_FLAG has no name, so getFlagName(DEFAULT_FLAG) returns
     * "" unless its value equals one of these masks.
     */
    private static final Map<Short, String> FLAG_NAMES = new HashMap<Short, String>();

    static {
        FLAG_NAMES.put(FILTER_STATUS, "FILTER_STATUS");
        FLAG_NAMES.put(DROPPED_BEAT, "DROPPED_BEAT");
        FLAG_NAMES.put(FALLING_NOT_RISING, "FALLING_NOT_RISING");
    }

    /**
     * Returns the name of a given flag.
     *
     * @param value the bitmask value to find the name for.
     * @return the name of the flag.
     */
    public static String getFlagName(Short value) {
        // Exact-key lookup, not a bit test. A combined value such as 0b11000000 (DROPPED_BEAT |
        // FALLING_NOT_RISING), or a partial filter value such as 0b00000011, returns "". A null
        // value also returns "".
        if (FLAG_NAMES.containsKey(value)) {
            return FLAG_NAMES.get(value);
        }
        return "";
    }

    /**
     * Returns the rr/beat value of a given flag.
     *
     * @param name the name of the flag.
     * @return the flag's bitmask value.
     */
    public static Short getFlagValue(String name) {
        // Case-sensitive linear scan. An unknown or null name yields DEFAULT_FLAG.
        for (Map.Entry<Short, String> e : FLAG_NAMES.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        return DEFAULT_FLAG;
    }
}
