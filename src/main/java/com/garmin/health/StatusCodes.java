/*
 * Maps the single status code 65534 to the name CALCULATING and back, through a static map. Any
 * other name gives UNKNOWN_VALUE.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class StatusCodes {
    public static final int UNKNOWN_VALUE = FitConstants.INVALID_INT;
    public static final int CALCULATING_VALUE = 65534;
    private static final Map<Integer, String> names = new HashMap<>();
    static {
        names.put(CALCULATING_VALUE, "CALCULATING");
    }
    /**
     * Returns "" for a null code or any code other than 65534.
     */
    public static String nameOf(Integer value) {
        return names.containsKey(value) ? names.get(value) : "";
    }
    public static Integer codeOf(String name) {
        Integer dValue = UNKNOWN_VALUE;
        for (Map.Entry<Integer, String> entry : names.entrySet()) {
            if (entry.getValue().equals(name)) {
                dValue = entry.getKey();
                break;
            }
        }
        return dValue;
    }
}
