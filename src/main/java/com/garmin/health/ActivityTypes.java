/*
 * Maps single-bit activity flag values to display names and back through one static map filled
 * when the class loads. getName looks a value up directly, and fromName scans the map's entries by
 * name. Any value or name that is not registered falls back to the empty string or to
 * DEFAULT_VALUE.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ActivityTypes {
    public static final short RUNNING_FLAG = 1;
    public static final short CYCLING_FLAG = 2;
    public static final short SWIMMING_FLAG = 4;
    public static final short RESERVED_3_FLAG = 8;
    public static final short RESERVED_4_FLAG = 16;
    public static final short RESERVED_5_FLAG = 32;
    public static final short MFTR_SPECIFIC_6_FLAG = 64;
    public static final short STORE_AND_FORWARD_FLAG = 128;

    public static final short DEFAULT_VALUE = FitConstants.DEFAULT_SHORT_VALUE;

    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(RUNNING_FLAG, "RUNNING");
        NAMES.put(CYCLING_FLAG, "CYCLING");
        NAMES.put(SWIMMING_FLAG, "SWIMMING");

        NAMES.put(RESERVED_3_FLAG, "RESERVED_3");
        NAMES.put(RESERVED_4_FLAG, "RESERVED_4");
        NAMES.put(RESERVED_5_FLAG, "RESERVED_5");
        NAMES.put(MFTR_SPECIFIC_6_FLAG, "MFTR_SPECIFIC_6");
        NAMES.put(STORE_AND_FORWARD_FLAG, "STORE_AND_FORWARD");
    }

    /**
     * Only exact single-flag keys match, so a combined mask such as RUNNING_FLAG | CYCLING_FLAG
     * (3) returns the empty string, and so does null.
     */
    public static String getName(Short value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        }
        return "";
    }

    /**
     * The comparison is exact and case-sensitive, so "running" or null matches nothing and gets
     * DEFAULT_VALUE.
     */
    public static Short fromName(String name) {
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_VALUE;
    }
}
