package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the weight unit types.
 */
public class WeightUnits {
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**Other*/
    public static final int OTHER = 0x00;

    /**Kilogram*/
    public static final int KILOGRAM = 0x01;

    /**Pound*/
    public static final int POUND = 0x02;

    /**
     * These are enumerated codes, not bit flags, so they are never combined.
     */
    private static final Map<Integer, String> UNIT_NAMES;

    /**
     * The default value for a weight unit.
     */
    public static final int DEFAULT_VALUE = FitConstants.DEFAULT_INT;

    static {
        UNIT_NAMES = new HashMap<Integer, String>();
        UNIT_NAMES.put(OTHER    , "OTHER");
        UNIT_NAMES.put(KILOGRAM     , "KILOGRAM");
        UNIT_NAMES.put(POUND    , "POUND");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Public API
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the name of the corresponding weight unit type.
     *
     * @param unit The type of weight unit to get the name of.
     *
     * @return The name of the corresponding unit, or the empty string if the
     *     unit type is invalid.
     */
    public static String nameOf(Integer unit) {
        // A null or unknown code yields the empty string.
        if (UNIT_NAMES.containsKey(unit)) {
            return UNIT_NAMES.get(unit);
        } else {
            return "";
        }
    }

    /**
     * Returns the value of the corresponding weight unit type.
     *
     * @param name The name of the weight unit to get the value of.
     *
     * @return The value of the corresponding unit, or WeightUnits.DEFAULT_VALUE if
     *     the unit type is invalid.
     */
    public static Integer valueOf(String name) {
        // Case-sensitive linear scan over three entries. A null name never matches.
        for (Map.Entry<Integer, String> entry : UNIT_NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        // Returned for any name that is not exactly one of the three keys.
        return DEFAULT_VALUE;
    }
}
