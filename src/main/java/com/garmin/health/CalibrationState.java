/*
 * Two-way lookup between the calibration codes 0 and 1 and their labels, held in a static map
 * built at class load.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class CalibrationState
{
    public static final short UNCALIBRATED = 0;
    public static final short CALIBRATED = 1;
    public static final short INVALID = BaseTypes.INVALID_SHORT_ENUM;

    private static final Map<Short, String> labelMap = new HashMap<>();

    static
    {
        labelMap.put(UNCALIBRATED, "UNCALIBRATED");
        labelMap.put(CALIBRATED, "CALIBRATED");
    }

    /**
     * Unknown or null values give the empty string rather than null.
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
     * Linear scan over the two entries; an unmatched or null label returns INVALID.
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
