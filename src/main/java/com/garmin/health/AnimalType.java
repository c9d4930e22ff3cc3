/*
 * Maps the seven animal-type codes, 0 through 6, to their upper-case names and back through one
 * static lookup table. Unknown codes give an empty name and unknown names give DEFAULT.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

///////////////////////////////////////////////////////////////////////////
//  AnimalType
///////////////////////////////////////////////////////////////////////////
public class AnimalType
    {
    //****
    // The enum values for each animal type
    //****
    public static final short     REAL_DINO                = 0;
    public static final short     REAL_ELEPHANT            = 1;
    public static final short     REAL_OWL                 = 2;
    public static final short     REAL_RHINO               = 3;
    public static final short     CARTOON_DINO             = 4;
    public static final short     REAL_SHARK               = 5;
    public static final short     BUTTERFLY                = 6;

    //****
    // This maps the enum values to a string for that value.
    //****
    private static final Map<Short, String> nameMap = new HashMap<Short, String>()
        {{
            put(REAL_DINO,             "REAL_DINO");
            put(REAL_ELEPHANT,         "REAL_ELEPHANT");
            put(REAL_OWL,              "REAL_OWL");
            put(REAL_RHINO,            "REAL_RHINO");
            put(CARTOON_DINO,          "CARTOON_DINO");
            put(REAL_SHARK,            "REAL_SHARK");
            put(BUTTERFLY,             "BUTTERFLY");
        }};

    //****
    // Return the name for the value.
    //****
    public static String nameOf(Short type)
        {
        // A null or unlisted code, such as 7, fails this check and falls through to the empty
        // string.
        if (nameMap.containsKey(type))
            {
            return nameMap.get(type);
            }

        return ("");    // No such animal type
        }

    //****
    // Return the value for a name.
    //****
    public static Short codeOf(String name)
        {
        // A linear scan over the seven entries; each name is unique, so the HashMap's unordered
        // iteration cannot change the result. Matching is exact and case-sensitive, so "real_owl"
        // is not found.
        for (Map.Entry<Short, String> entry : nameMap.entrySet())
            {
            // A null name never equals a stored name, so that search ends at DEFAULT.
            if (entry.getValue().equals(name))
                {
                return entry.getKey();
                }
            }
        return DEFAULT;
        }

    public static final short DEFAULT = FitConstants.DEFAULT_SHORT;
    }
