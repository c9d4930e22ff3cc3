package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

//////////////////////////////////////////////////////////////////////////////
// ChannelType2
//////////////////////////////////////////////////////////////////////////////
public class ChannelType2
    {
    //****
    // The enum values for each channel type
    //****
    public static final short       CHANNEL_MASK                            = (short)0x000f;
    /**
     * CHANNEL_MASK covers the low four bits holding REF, A and B. RISING (0x0080) lies outside it,
     * so 0x0081 masks to 0x0001, CHANNEL_A.
     */
    public static final short       CHANNEL_REF                             = (short)0x0000;
    public static final short       CHANNEL_A                               = (short)0x0001;
    public static final short       CHANNEL_B                               = (short)0x0002;
    public static final short       RISING                                  = (short)0x0080;

    //****
    // This maps the protocol enum values to a string for that value.
    //****
    private static final Map<Short, String> nameMap = new HashMap<Short, String>()
        {{
            put((short)CHANNEL_MASK,                        "CH_MASK");
            put((short)CHANNEL_REF,                         "CH_REF");
            put((short)CHANNEL_A,                           "CH_A");
            put((short)CHANNEL_B,                           "CH_B");
            put((short)RISING,                              "RISING");
        }};


    //****
    // Return the name for this type value.
    //****
    public static String nameOf(Short type)
        {
        // Exact lookup only. A combined value such as 0x0081 has no entry and yields "".
        if (nameMap.containsKey(type))
            {
            return nameMap.get(type);
            }

        return ("");    // No such channel type
        }

    //****
    // Return the type value for a name.
    //****
    public static Short codeOf(String name)
        {
        // Case-sensitive scan. An unknown or null name returns DEFAULT.
        for (Map.Entry<Short, String> entry : nameMap.entrySet())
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
    public static final short DEFAULT = FitConstants.DEFAULT_SHORT;
    }
