/*
 * Converts tracking-mode codes to names and back through one static table of four entries,
 * including RESERVED; unmatched lookups give "" or UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class TrackingModeMap {
    public static final short OFF = 0x0;
    public static final short ACCLIMATION = 0x1;
    public static final short SLEEP_TRACKING = 0x2;
    /**
     * RESERVED is 0x80, i.e. 128, and is listed in NAMES, so toName((short) 128) returns
     * "RESERVED".
     */
    public static final short RESERVED = 0x80;

    public static final short UNKNOWN = FitConstants.INVALID_VALUE;
    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(OFF, "OFF");
        NAMES.put(ACCLIMATION, "ACCLIMATION");
        NAMES.put(SLEEP_TRACKING, "SLEEP_TRACKING");
        NAMES.put(RESERVED, "RESERVED");
    }

    public static String toName(Short code) {
        if (NAMES.containsKey(code)) {
            return NAMES.get(code);
        }

        return "";
    }

    public static Short fromName(String name) {
        // Scans the four entries in turn; a null or unlisted name such as "SLEEP" falls through to
        // UNKNOWN.
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return UNKNOWN;
    }
}
