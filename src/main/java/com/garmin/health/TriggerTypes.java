/*
 * Maps trigger type codes to names and back through a static map built at class load, falling back
 * to an empty name or DEFAULT_TYPE when nothing matches.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

;

/**
 * Class holding allowed values for trigger types
 */
public class TriggerTypes {

    public static final long NONE_TYPE = 0x0L;
    public static final long TIME_TYPE = 0x1L;
    public static final long TARGET_SPEED_TYPE = 0x2L;
    public static final long RESERVED_TYPE = -2147483648L;

    public static final long DEFAULT_TYPE = FitConstants.DEFAULT_TRIGGER_TYPE;

    private static final Map<Long, String> NAMES;
    static {
        NAMES = new HashMap<>();

        NAMES.put(NONE_TYPE, "NONE");
        NAMES.put(TIME_TYPE, "TIME");
        NAMES.put(TARGET_SPEED_TYPE, "TARGET_SPEED");
        NAMES.put(RESERVED_TYPE, "RESERVED");
    }

    /**
     * Codes are plain values rather than bit flags, so 0 maps to "NONE" rather than to an empty
     * string.
     */
    public static String getTypeName(Long value) {
        if (NAMES.containsKey(value))
        {
            return NAMES.get(value);
        }

        return "";
    }

    /**
     * Case-sensitive search, e.g. "TARGET_SPEED" returns 2, while "time" or null returns
     * DEFAULT_TYPE.
     */
    public static Long getTypeValue(String name) {
        for ( Map.Entry<Long, String> it : NAMES.entrySet() )
        {
            if (it.getValue().equals(name) )
            {
                return it.getKey();
            }
        }

        return DEFAULT_TYPE;
    }

};
