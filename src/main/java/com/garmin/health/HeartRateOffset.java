/*
 * Maps the single heart-rate offset code, 100, to its name and back through a one-entry static
 * table.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class HeartRateOffset {

    public static final long BPM_OFFSET = 100;
    public static final long UNKNOWN = FitConstants.INVALID_LONG;

    private static final Map<Long, String> NAMES = new HashMap<>();

    static {
        NAMES.put(BPM_OFFSET, "BPM_OFFSET");
    }


    /**
     * Keys are Long, so only a Long 100 resolves; every other value, and null, returns "".
     */
    public static String nameOf(Long value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        } else {
            return "";
        }
    }


    /**
     * Returns 100 for "BPM_OFFSET", otherwise UNKNOWN.
     */
    public static Long codeOf(String name) {

        for (Map.Entry<Long, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return UNKNOWN;
    }

}
