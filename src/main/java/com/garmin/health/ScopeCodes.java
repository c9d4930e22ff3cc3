/*
 * Maps the scope codes 1, 2 and 4 to the names NONE, LOCAL and GLOBAL and back, through one static
 * map. nameOf returns "" for a null or unregistered code.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ScopeCodes {
    public static final short SCOPE_NONE = 1;
    public static final short SCOPE_LOCAL = 2;
    public static final short SCOPE_GLOBAL = 4;
    public static final short DEFAULT_SCOPE = FitConstants.INVALID_SHORT;
    private static final Map<Short, String> names = new HashMap<>();
    static {
        names.put(SCOPE_NONE, "NONE");
        names.put(SCOPE_LOCAL, "LOCAL");
        names.put(SCOPE_GLOBAL, "GLOBAL");
    }
    public static String nameOf(Short value) {
        return names.containsKey(value) ? names.get(value) : "";
    }
    /**
     * Scans the map for an exact, case-sensitive name match. A null or unknown name returns
     * DEFAULT_SCOPE.
     */
    public static Short codeOf(String name) {
        Short dValue = DEFAULT_SCOPE;
        for (Map.Entry<Short, String> entry : names.entrySet()) {
            if (entry.getValue().equals(name)) {
                dValue = entry.getKey();
                break;
            }
        }
        return dValue;
    }
}
