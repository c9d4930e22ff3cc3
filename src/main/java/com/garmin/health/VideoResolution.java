/*
 * Maps the five video resolution codes 0 to 4 to their names and back, using
 * FitConstants.INVALID_VALUE as the fallback code.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * The Video Resolution
 */
public class VideoResolution {

    public static final short LD = 0;
    public static final short SD = 1;
    public static final short HD = 2;
    public static final short FULL_HD = 3;
    public static final short ULTRA_HD = 4;

    public static final short DEFAULT = FitConstants.INVALID_VALUE;

    private static final Map<Short, String> NAMES = new HashMap<Short, String>();
    static {
        NAMES.put(LD, "LD");
        NAMES.put(SD, "SD");
        NAMES.put(HD, "HD");
        NAMES.put(FULL_HD, "FULL_HD");
        NAMES.put(ULTRA_HD, "ULTRA_HD");
    }

    public static String toName(Short value) {
        // Unknown or null codes give an empty string. A boxed Short matches by value, so a Short
        // of 2 returns HD.
        return NAMES.containsKey(value) ? NAMES.get(value) : "";
    }

    public static Short fromName(String name) {
        // Linear scan over the five entries. An unmatched or null name returns DEFAULT, for
        // example fromName("4K").
        for(Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT;
    }
}
