/*
 * Label lookup for three 16-bit field masks: SELECTED is bit 15, RESERVED is bits 12 to 14, and
 * MASK is bits 0 to 11, together covering all 16 bits without overlap.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class SelectionFlags
{
    public static final int SELECTED = 32768;
    public static final int RESERVED = 28672;
    public static final int MASK = 4095;
    public static final int INVALID = BaseTypes.INVALID_INT_FLAGS;

    private static final Map<Integer, String> labelMap = new HashMap<>();

    static
    {
        labelMap.put(SELECTED, "SELECTED");
        labelMap.put(RESERVED, "RESERVED");
        labelMap.put(MASK, "MASK");
    }

    /**
     * Matches whole values only, so SELECTED | 5 (32773) has no label and yields the empty string.
     */
    public static String getName(Integer value)
    {
        if (labelMap.containsKey(value))
        {
            return labelMap.get(value);
        }

        return "";
    }

    public static Integer getValue(String enumString)
    {
        for (Map.Entry<Integer, String> entry : labelMap.entrySet())
        {
            if (entry.getValue().equals(enumString))
            {
                return entry.getKey();
            }
        }

        return INVALID;
    }
}
