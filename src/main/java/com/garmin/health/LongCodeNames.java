package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup between long codes and their names
 */
public class LongCodeNames {

    /**
     * Default long code
     */
    public static final long DEFAULT_LONG_ID = FitConstants.DEFAULT_LONG_CODE;

    /**
     * Maps each code to its name. codeOf searches it by value.
     */
    private static final Map<Long, String> names = new HashMap<>();

    /**
     * Get the name corresponding to a long code
     */
    public static String nameOf(Long code) {
        // An unknown or null code gives an empty string.
        if(names.containsKey(code)) {
            return names.get(code);
        }
        return "";
    }

    /**
     * Get the long code corresponding to a name
     */
    public static Long codeOf(String name) {
        // A name with no entry, or a null name, gives DEFAULT_LONG_ID.
        for(Map.Entry<Long, String> entry : names.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_LONG_ID;
    }
}
