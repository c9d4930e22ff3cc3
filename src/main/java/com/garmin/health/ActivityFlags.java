/*
 * Maps single-bit activity flag values to their label strings and back through one static map
 * filled at class load. getName looks up an exact value, so a combined value such as RUNNING |
 * CYCLING (3) has no label and yields the empty string. getValue scans the map for a matching
 * label and falls back to INVALID, also for a null label.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ActivityFlags
{
    public static final short RUNNING = 1;
    public static final short CYCLING = 2;
    public static final short SWIMMING = 4;
    public static final short RESERVED_3 = 8;
    public static final short RESERVED_4 = 16;
    public static final short RESERVED_5 = 32;
    public static final short MFTR_SPECIFIC_6 = 64;
    public static final short MFTR_SPECIFIC_7 = 128;
    public static final short INVALID = BaseTypes.INVALID_SHORT_FLAGS;

    /**
     * INVALID is not put here, so the reverse lookup reaches it only through the fallback.
     */
    private static final Map<Short, String> labelMap = new HashMap<>();

    static
    {
        labelMap.put(RUNNING, "RUNNING");
        labelMap.put(CYCLING, "CYCLING");
        labelMap.put(SWIMMING, "SWIMMING");
        labelMap.put(RESERVED_3, "RESERVED_3");
        labelMap.put(RESERVED_4, "RESERVED_4");
        labelMap.put(RESERVED_5, "RESERVED_5");
        labelMap.put(MFTR_SPECIFIC_6, "MFTR_SPECIFIC_6");
        labelMap.put(MFTR_SPECIFIC_7, "MFTR_SPECIFIC_7");
    }

    public static String getName(Short value)
    {
        if (labelMap.containsKey(value))
        {
            return labelMap.get(value);
        }

        return "";
    }

    public static Short getValue(String enumString)
    {
        for (Map.Entry<Short, String> entry : labelMap.entrySet())
        {
            if (entry.getValue().equals(enumString))
            {
                return entry.getKey();
            }
        }

        return INVALID;
    }
}
