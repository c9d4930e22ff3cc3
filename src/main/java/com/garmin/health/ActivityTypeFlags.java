/*
 * Maps single-bit activity flag codes to their constant names and back, using one static table
 * filled once at class load; nameOf and codeOf only read it and never add entries.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ActivityTypeFlags {

    public static final short FLOOR_CLIMBING = 1;
    public static final short BASEBALL = 2;
    public static final short SOFTBALL_FAST_PITCH = 4;
    public static final short SOFTBALL_SLOW_PITCH = 8;
    public static final short STOPWATCH = 16;
    public static final short DIVING = 32;
    public static final short ASSISTANCE = 64;
    public static final short INCIDENT_DETECTED = 128;
    public static final short UNKNOWN = FitConstants.INVALID_SHORT_FLAGS;

    /**
     * Holds only the eight single-bit codes; UNKNOWN is never put in this table.
     */
    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(FLOOR_CLIMBING, "FLOOR_CLIMBING");
        NAMES.put(BASEBALL, "BASEBALL");
        NAMES.put(SOFTBALL_FAST_PITCH, "SOFTBALL_FAST_PITCH");
        NAMES.put(SOFTBALL_SLOW_PITCH, "SOFTBALL_SLOW_PITCH");
        NAMES.put(STOPWATCH, "STOPWATCH");
        NAMES.put(DIVING, "DIVING");
        NAMES.put(ASSISTANCE, "ASSISTANCE");
        NAMES.put(INCIDENT_DETECTED, "INCIDENT_DETECTED");
    }


    /**
     * Only exact single flags resolve: a combined mask such as FLOOR_CLIMBING | BASEBALL = 3 is
     * not a key, so it yields "", as null does.
     */
    public static String nameOf(Short value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        } else {
            return "";
        }
    }


    /**
     * Linear, case-sensitive scan of the entries; a null or unmatched name falls through to
     * UNKNOWN.
     */
    public static Short codeOf(String name) {

        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return UNKNOWN;
    }

}
