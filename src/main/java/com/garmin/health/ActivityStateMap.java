/*
 * Maps the activity-state codes REST (0) and ACTIVE (1) to their names and back, with UNKNOWN as
 * the fallback code.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ActivityStateMap {
    public static final short REST = 0x0;
    public static final short ACTIVE = 0x1;
    public static final short UNKNOWN = FitConstants.INVALID_VALUE;
    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(REST, "REST");
        NAMES.put(ACTIVE, "ACTIVE");
    }

    public static String toName(Short code) {
        // A null or unlisted code, such as 2, fails containsKey, so "" is returned rather than
        // null.
        if (NAMES.containsKey(code)) {
            return NAMES.get(code);
        }

        return "";
    }

    public static Short fromName(String name) {
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        // Reached for null or unmatched names, e.g. "rest", because equals is case-sensitive.
        return UNKNOWN;
    }
}
