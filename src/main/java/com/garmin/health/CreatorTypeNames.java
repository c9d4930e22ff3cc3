/*
 * Maps creator type codes to display names and back through one static table filled once when the
 * class loads. A code that is not in the table gives an empty name, and a name that is not in the
 * table gives UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class CreatorTypeNames {
    public static final short UNKNOWN = InvalidValues.CREATOR_TYPE_INVALID;
    public static final short CREATOR = 0;
    private static final Map<Short, String> names = new HashMap<Short, String>();

    static {
        names.put(CREATOR, "CREATOR");
    }

    public static String getName(Short code) {
        if (names.containsKey(code)) {
            return names.get(code);
        } else {
            return "";
        }
    }

    /**
     * Scans every entry and compares names exactly, case included. A null name matches no entry
     * and so returns UNKNOWN.
     */
    public static Short getCode(String name) {
        for (Map.Entry<Short, String> e : names.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        return CreatorTypeNames.UNKNOWN;
    }
}
