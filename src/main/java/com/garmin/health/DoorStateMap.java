/*
 * Translates door-state codes NONE (0), OPEN_DOOR (1) and SEALED_DOOR (2) to names and back;
 * unmatched lookups fall back to "" or UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class DoorStateMap {
    public static final short NONE = 0x0;
    public static final short OPEN_DOOR = 0x1;
    public static final short SEALED_DOOR = 0x2;
    public static final short UNKNOWN = FitConstants.INVALID_VALUE;

    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(NONE, "NONE");
        NAMES.put(OPEN_DOOR, "OPEN_DOOR");
        NAMES.put(SEALED_DOOR, "SEALED_DOOR");
    }

    public static String toName(Short code) {
        // Code 3 or null is absent from NAMES, so "" is returned rather than null.
        if (NAMES.containsKey(code)) {
            return NAMES.get(code);
        }

        return "";
    }

    public static Short fromName(String name) {
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            // The names are distinct, so HashMap iteration order cannot change which key matches.
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return UNKNOWN;
    }
}
