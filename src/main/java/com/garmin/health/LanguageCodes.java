/*
 * Names eight language codes, each a single distinct bit from 0x0001 to 0x0080, and converts
 * between a code and its name through one static map.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

///////////////////////////////////////////////////////////////////////
//  LanguageCodes
///////////////////////////////////////////////////////////////////////
public class LanguageCodes
    {
    //****
    // The enum values for each language code
    //****
    public static final short      DUTCH               = (short)0x0001;
    public static final short      FINNISH             = (short)0x0002;
    public static final short      GREEK               = (short)0x0004;
    public static final short      HUNGARIAN           = (short)0x0008;
    public static final short      NORWEGIAN           = (short)0x0010;
    public static final short      POLISH              = (short)0x0020;
    public static final short      PORTUGUESE          = (short)0x0040;
    public static final short      SLOVAKIAN           = (short)0x0080;

    //****
    // This maps the protocol enum values to a string for that value.
    //****
    private static final Map<Short, String> languageNames = new HashMap<Short, String>()
        {{
          put(DUTCH, "DUTCH");
          put(FINNISH, "FINNISH");
          put(GREEK, "GREEK");
          put(HUNGARIAN, "HUNGARIAN");
          put(NORWEGIAN, "NORWEGIAN");
          put(POLISH, "POLISH");
          put(PORTUGUESE, "PORTUGUESE");
          put(SLOVAKIAN, "SLOVAKIAN");
        }};

    //****
    // Return the name for this code value.
    //****
    public static String nameOf(Short code)
        {
        // Only single-bit values are keys, so a combined mask such as DUTCH|FINNISH, 0x0003, finds
        // no entry and returns the empty string, as does null.
        if (languageNames.containsKey(code))
            {
            return languageNames.get(code);
            }

        return ("");    // No such code value
        }

    //****
    // Return the code value for a name.
    //****
    public static Short codeOf(String name)
        {
        // Exact, case-sensitive match over the eight entries; each name is unique, so iteration
        // order does not affect the answer.
        for (Map.Entry<Short, String> entry : languageNames.entrySet())
            {
            if (entry.getValue().equals(name))
                {
                return entry.getKey();
                }
            }
        // Unknown or null names return DEFAULT, which comes from
        // FitConstants.DEFAULT_LANGUAGE_BITS rather than from one of the bits above.
        return DEFAULT;
        }

    public static final short DEFAULT = FitConstants.DEFAULT_LANGUAGE_BITS;
    }
