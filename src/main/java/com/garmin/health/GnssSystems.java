/*
 * Maps single-bit GNSS system flags, held as long values, to display names and back through a
 * static map filled when the class loads. getName returns the empty string for a value that is not
 * exactly one registered flag, such as GPS_FLAG | GLONASS_FLAG (3). fromName returns DEFAULT_VALUE
 * when no name matches.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for defining GNSS systems names and converting them to/from bit forms.
 *
 */
public class GnssSystems
{
    public final static long GPS_FLAG = (long) 1;

    public final static long GLONASS_FLAG = (long) 2;

    public final static long GALILEO_FLAG = (long) 4;

    public final static long QZSS_FLAG = (long) 8;

    public final static long BEIDOU_FLAG = (long) 16;

    public final static long DEFAULT_VALUE = (long) FitConstants.DEFAULT_LONG_VALUE;

    private static final Map<Long, String> NAMES = new HashMap<Long, String>();

    static {
        NAMES.put(GPS_FLAG, "GPS");
        NAMES.put(GLONASS_FLAG, "GLONESS");
        NAMES.put(GALILEO_FLAG, "GALILEO");
        NAMES.put(QZSS_FLAG, "QZSS");
        NAMES.put(BEIDOU_FLAG, "BEIDOU");
    }

    public static String getName(Long value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        }
        return "";
    }

    /**
     * The match is exact and case-sensitive, and a null name matches nothing and returns
     * DEFAULT_VALUE.
     */
    public static Long fromName(String name) {
        for (Map.Entry<Long, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_VALUE;
    }
}
