/*
 * Maps the single-bit speed flags 1, 2, 4 and 8 to labels and back through a static map built at
 * class load.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class SpeedLevel
{
    public static final short NONE = 1;
    public static final short SLOW = 2;
    public static final short MEDIUM = 4;
    public static final short FAST = 8;
    public static final short INVALID = BaseTypes.INVALID_SHORT_FLAGS;

    private static final Map<Short, String> labelMap = new HashMap<>();

    static
    {
        labelMap.put(NONE, "NONE");
        labelMap.put(SLOW, "SLOW");
        labelMap.put(MEDIUM, "MEDIUM");
        labelMap.put(FAST, "FAST");
    }

    /**
     * Only exact single flags match; a combined value like SLOW | MEDIUM (6), or null, returns the
     * empty string.
     */
    public static String getName(Short value)
    {
        if (labelMap.containsKey(value))
        {
            return labelMap.get(value);
        }

        return "";
    }

    /**
     * Unmatched labels fall back to INVALID.
     */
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
