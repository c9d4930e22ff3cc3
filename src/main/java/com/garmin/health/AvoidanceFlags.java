/*
 * Names the single-bit avoidance flags and translates between one flag value and its name through
 * a static table filled at class load; unmatched values give an empty string and unmatched names
 * give DEFAULT_FLAG.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class AvoidanceFlags  {

    public static final int U_TURN=1;
    public static final int TOLL=2;
    public static final int HIGHWAY=4;
    public static final int UNPAVED=8;
    public static final int CARPOOL=16;
    public static final int INTERSTATES=32;
    public static final int FERRIES=64;
    public static final int NARROW_TRAILS=128;
    public static final int CLIMBING_PATHS=256;

    public static final int DEFAULT_FLAG= FitConstants.INVALID_INT;

    private static final Map<Integer, String> NAMES = new HashMap<>();
    static {
        NAMES.put(U_TURN,"U_TURN");
        NAMES.put(TOLL,"TOLL");
        NAMES.put(HIGHWAY,"HIGHWAY");
        NAMES.put(UNPAVED,"UNPAVED");
        NAMES.put(CARPOOL,"CARPOOL");
        NAMES.put(INTERSTATES,"INTERSTATES");
        NAMES.put(FERRIES,"FERRIES");
        NAMES.put(NARROW_TRAILS,"NARROW_TRAILS");
        NAMES.put(CLIMBING_PATHS,"CLIMBING_PATHS");

    }


    /**
     * Only a value holding exactly one flag is found: a mask such as TOLL|HIGHWAY (2|4 = 6) is not
     * a key, so it returns an empty string.
     */
    public static String toName(Integer value) {

        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        }

        return "";
    }

    public static Integer fromName(String name) {
        for (Map.Entry<Integer, String> o : NAMES.entrySet()) {
            if (o.getValue().equals(name)) {
                return o.getKey();
            }
        }

        return DEFAULT_FLAG;
    }


}
