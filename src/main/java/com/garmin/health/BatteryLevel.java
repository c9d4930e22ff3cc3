/*
 * Translates battery-level codes 1 through 7 to their names and back with one static map; any
 * other code has no name.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

///////////////////////////////////////////////////////////////////////////
//  BatteryLevel
///////////////////////////////////////////////////////////////////////////
public class BatteryLevel
    {
    public static final short NEW           = 1;
    public static final short GOOD          = 2;
    public static final short OK            = 3;
    public static final short LOW           = 4;
    public static final short CRITICAL      = 5;
    public static final short CHARGING      = 6;
    public static final short UNKNOWN       = 7;
    public static final short DEFAULT       = FitConstants.DEFAULT_SHORT;

    //****
    // The level names for each level
    //****
    private static final Map<Short, String> nameMap = new HashMap<Short, String>()
        {{
            put(NEW,            "NEW");
            put(GOOD,           "GOOD");
            put(OK,             "OK");
            put(LOW,            "LOW");
            put(CRITICAL,       "CRITICAL");
            put(CHARGING,       "CHARGING");
            put(UNKNOWN,        "UNKNOWN");
        }};

    //****
    // Return the name for this code value.
    //****
    public static String nameOf(Short code)
        {
        // Null or an unlisted code, such as 0, returns the empty string instead of a name.
        if (nameMap.containsKey(code))
            {
            return nameMap.get(code);
            }

        return ("");    // No such level
        }

    //****
    // Return the code value for a name.
    //****
    public static Short codeOf(String name)
        {
        // Scans all seven entries with an exact, case-sensitive match; the map's iteration order
        // does not matter because each name appears once.
        for (Map.Entry<Short, String> entry : nameMap.entrySet())
            {
            if (entry.getValue().equals(name))
                {
                return entry.getKey();
                }
            }
        // This is the same value as DEFAULT, so an unknown or null name gives the same result as
        // the named fallback constant.
        return FitConstants.DEFAULT_SHORT;
        }
    }
