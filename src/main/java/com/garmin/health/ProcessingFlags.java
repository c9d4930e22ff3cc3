package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

///////////////////////////////////////////////////////////////////////
//  ProcessingFlags
//
//  Processing flags as bit values.
//
///////////////////////////////////////////////////////////////////////
public class ProcessingFlags
    {
    //****
    // The enum values for each flag
    //****
    public static final long     DISABLE_TOLERANCES           = 0x1;
    /**
     * Each flag is a separate bit, so a set of flags is their OR. For example, 0x1 | 0x8 = 0x9.
     */
    public static final long     CALCULATE_DURING_STOPS       = 0x2;
    public static final long     STANDARD_PR                  = 0x4;
    public static final long     DISPLAY_ON_DEVICE            = 0x8;
    public static final long     NEW_RECORD_TO_DISPLAY        = 0x10;

    //****
    // This maps the protocol enum values to a string for that value.
    //****
    private static final Map<Long, String> nameMap = new HashMap<Long, String>()
        {{
          put(DISABLE_TOLERANCES, "DISABLE_TOLERANCES");
          put(CALCULATE_DURING_STOPS, "CALCULATE_DURING_STOPS");
          put(STANDARD_PR, "STANDARD_PR");
          put(DISPLAY_ON_DEVICE, "DISPLAY_ON_DEVICE");
          put(NEW_RECORD_TO_DISPLAY, "NEW_RECORD_TO_DISPLAY");
        }};

    //****
    // Return the name for this flag, if it exists.
    //****
    public static String nameOf(Long flag)
        {
        // Names single flags only. A combined value like 0x9 yields "".
        if (nameMap.containsKey(flag))
            {
            return nameMap.get(flag);
            }

        return ("");    // No such flag
        }

    //****
    // Return the flag value for a name.
    //****
    public static Long codeOf(String name)
        {
        // Case-sensitive scan. An unknown or null name returns DEFAULT.
        for (Map.Entry<Long, String> entry : nameMap.entrySet())
            {
            if (entry.getValue().equals(name))
                {
                return entry.getKey();
                }
            }
        return DEFAULT;
        }

    /**
     * Value returned by codeOf when no name matches.
     */
    public static final long DEFAULT = FitConstants.DEFAULT_LONG;
    }
