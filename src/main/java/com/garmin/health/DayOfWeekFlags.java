/*
 * Maps single-bit day flags (Monday at bit 0 through Sunday at bit 6, plus a once flag at bit 7)
 * to upper-case names and back, through one static map filled when the class loads.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

;

/**
 * Class holding allowed values for day of week flags
 */
public class DayOfWeekFlags {

    public static final long MONDAY_FLAG = (1 << 0);
    public static final long TUESDAY_FLAG = (1 << 1);
    public static final long WEDNESDAY_FLAG = (1 << 2);
    public static final long THURSDAY_FLAG = (1 << 3);
    public static final long FRIDAY_FLAG = (1 << 4);
    public static final long SATURDAY_FLAG = (1 << 5);
    public static final long SUNDAY_FLAG = (1 << 6);
    public static final long ONCE_FLAG = (1 << 7);

    public static final long DEFAULT_DAY = FitConstants.DEFAULT_DAY_FLAG;

    /**
     * Holds only the eight single-bit values, so a combined mask such as 3 (Monday and Tuesday)
     * has no entry.
     */
    private static final Map<Long, String> NAMES;
    static {
        NAMES = new HashMap<>();

        NAMES.put(MONDAY_FLAG, "MONDAY");
        NAMES.put(TUESDAY_FLAG, "TUESDAY");
        NAMES.put(WEDNESDAY_FLAG, "WEDNESDAY");
        NAMES.put(THURSDAY_FLAG, "THURSDAY");
        NAMES.put(FRIDAY_FLAG, "FRIDAY");
        NAMES.put(SATURDAY_FLAG, "SATURDAY");
        NAMES.put(SUNDAY_FLAG, "SUNDAY");
        NAMES.put(ONCE_FLAG, "ONCE");
    }

    public static String getDayName(Long value) {
        if (NAMES.containsKey(value))
        {
            return NAMES.get(value);
        }

        // Reached for null, combined or unknown values.
        return "";
    }

    /**
     * Scans the entries with a case-sensitive match, e.g. "FRIDAY" returns 16; an unknown or null
     * name falls through to DEFAULT_DAY.
     */
    public static Long getDayValue(String name) {
        for ( Map.Entry<Long, String> it : NAMES.entrySet() )
        {
            if (it.getValue().equals(name) )
            {
                return it.getKey();
            }
        }

        return DEFAULT_DAY;
    }

}
