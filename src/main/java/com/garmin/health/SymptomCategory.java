/*
 * Two-way lookup between single-bit symptom category flags, stored as longs, and their labels, via
 * a static map filled at class load.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class SymptomCategory
{
    public static final long BLOOD_START = 1L;
    public static final long BLOOD_END = 2L;
    public static final long PRESS_SYMPTOM = 4L;
    public static final long SELECT_CATEGORY = 8L;
    public static final long CHECK_VALUE = 16L;
    public static final long INVALID = BaseTypes.INVALID_LONG_FLAGS;

    private static final Map<Long, String> labelMap = new HashMap<>();

    static
    {
        labelMap.put(BLOOD_START, "BLOOD_START");
        labelMap.put(BLOOD_END, "BLOOD_END");
        labelMap.put(PRESS_SYMPTOM, "PRESS_SYMPTOM");
        labelMap.put(SELECT_CATEGORY, "SELECT_CATEGORY");
        labelMap.put(CHECK_VALUE, "CHECK_VALUE");
    }

    /**
     * Keys are Long, and the lookup matches only an exact single flag: BLOOD_START | BLOOD_END
     * (3L) returns the empty string, as does null.
     */
    public static String getName(Long value)
    {
        if (labelMap.containsKey(value))
        {
            return labelMap.get(value);
        }

        return "";
    }

    /**
     * Scans all five entries and returns INVALID when none matches.
     */
    public static Long getValue(String enumString)
    {
        for (Map.Entry<Long, String> entry : labelMap.entrySet())
        {
            if (entry.getValue().equals(enumString))
            {
                return entry.getKey();
            }
        }

        return INVALID;
    }
}
