package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Group all the performance record types
 */
public class PerformanceRecordType {

    /**
     * Performance record type for fastest distance
     */
    public static final int FASTEST_DISTANCE = 0;

    /**
     * Perform record type for farthest time
     */
    public static final int FARTHEST_TIME = 1;

    /**
     * Performance record type for ascent over time
     */
    public static final int ASCENT_OVER_TIME = 2;

    /**
     * Performance record type for power over time
     */
    public static final int POWER_OVER_TIME = 3;

    /**
     * Performance record type for power curve
     */
    public static final int POWER_CURVE = 4;

    /**
     * Default performance record type
     */
    public static final int DEFAULT_CODE = FitConstants.DEFAULT_INT_CODE;

    /**
     * Maps each code to its name. codeOf searches it linearly by value.
     */
    private static final Map<Integer, String> names = new HashMap<>();

    static {
        names.put(FASTEST_DISTANCE, "FASTEST_DISTANCE");
        names.put(FARTHEST_TIME, "FARTHEST_TIME");
        names.put(ASCENT_OVER_TIME, "ASCENT_OVER_TIME");
        names.put(POWER_OVER_TIME, "POWER_OVER_TIME");
        names.put(POWER_CURVE, "POWER_CURVE");
    }

    /**
     * Get the name corresponding to the performance record type code
     */
    public static String nameOf(Integer code) {
        // An unknown or null code gives an empty string.
        if(names.containsKey(code)) {
            return names.get(code);
        }
        return "";
    }

    /**
     * Get the code corresponding to the performance record type name
     */
    public static Integer codeOf(String name) {
        // Names are unique, so the first match is the only one. An unknown or null name gives
        // DEFAULT_CODE.
        for(Map.Entry<Integer, String> entry : names.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_CODE;
    }
}
