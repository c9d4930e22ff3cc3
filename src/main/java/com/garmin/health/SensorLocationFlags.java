/*
 * Sensor location bit flags with a name table for each single flag. nameOf returns an empty string
 * for unknown or combined values, and fromName falls back to DEFAULT_FLAG for unknown names.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * SensorLocationFlags definitions.
 */
public class SensorLocationFlags {

    public static final long FLAG_LOW_BAT = 1 << 0;
    public static final long FLAG_MIDSOLE = 1 << 1;
    public static final long FLAG_ANKLE = 1 << 2;
    public static final long DEFAULT_FLAG = FitConstants.DEFAULT_LONG;

    private static final Map<Long, String> NAMES = new HashMap<Long, String>();

    static {
        NAMES.put(FLAG_LOW_BAT, "LOW_BAT");
        NAMES.put(FLAG_MIDSOLE, "MIDSOLE");
        NAMES.put(FLAG_ANKLE, "ANKLE");
    }

    /**
     * Matches exact values only, so FLAG_LOW_BAT | FLAG_MIDSOLE (3) gives an empty string.
     */
    public static String nameOf(final Long k) {
        if (NAMES.containsKey(k)) {
            return NAMES.get(k);
        }
        return "";
    }

    public static Long fromName(final String v) {
        for (Map.Entry<Long, String> e : NAMES.entrySet()) {
            // A linear scan; a null name matches no entry and falls through to the default.
            if (e.getValue().equals(v)) {
                return e.getKey();
            }
        }
        return DEFAULT_FLAG;
    }
}
