package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Group all the activity profile types
 */
public class ActivityProfileType {

    /**
     * Code for all activity profiles
     */
    public static final short ALL_PROFILES_ID = 254;

    /**
     * Default activity profile id
     */
    public static final short DEFAULT_ID = FitConstants.DEFAULT_SHORT_CODE;

    /**
     * Only ALL_PROFILES_ID is registered. Any other name given to codeOf returns DEFAULT_ID.
     */
    private static final Map<Short, String> names = new HashMap<>();

    static {
        names.put(ALL_PROFILES_ID, "ALL_ACTIVITY_PROFILES");
    }

    /**
     * Get the name corresponding to the activity profile id
     */
    public static String nameOf(Short code) {
        // Unknown or null ids give an empty string.
        if(names.containsKey(code)) {
            return names.get(code);
        }
        return "";
    }

    /**
     * Get the id corresponding to the activity profile name
     */
    public static Short codeOf(String name) {
        for(Map.Entry<Short, String> entry : names.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_ID;
    }
}
