package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Integer codes for movement types, with name lookup in both directions.
 */
public class MovementType
{
    public static final int STATIONARY = 0;
    public static final int STRIDING = 1;
    public static final int CYCLICAL = 2;
    /**
     * Not in the name map, so getName returns "" for it.
     */
    public static final int UNKNOWN_DEFAULT = FitConstants.INVALID_VALUE;

    private static final Map<Integer, String> NAMES_BY_VALUE;

    static {
        NAMES_BY_VALUE = new HashMap<>();
        NAMES_BY_VALUE.put(STATIONARY, "STATIONARY");
        NAMES_BY_VALUE.put(STRIDING, "STRIDING");
        NAMES_BY_VALUE.put(CYCLICAL, "CYCLICAL");
    }

    /**
     * Return the string name for a movement type, given its integer value.
     * @param key value of the movement type
     * @return the string name of the movement type, and the empty string if it is unknown.
     */
    public static String getName(Integer key)
    {
        if (NAMES_BY_VALUE.containsKey(key)) {
            return NAMES_BY_VALUE.get(key);
        }
        return "";
    }

    /**
     * Return the integer value of a movement type, given its string name.
     * @param name the string name of the movement type
     * @return the integer value of the movement type, and UNKNOWN_DEFAULT if it is unknown
     */
    public static Integer getValue(String name)
    {
        // Linear, exact and case-sensitive match over the three names. A null or unknown name
        // gives UNKNOWN_DEFAULT.
        for (Map.Entry<Integer, String> entry : NAMES_BY_VALUE.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return UNKNOWN_DEFAULT;
    }
}
