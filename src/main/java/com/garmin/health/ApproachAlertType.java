/*
 * Translates approach alert codes to their constant names and back through a static table filled
 * at class load, returning an empty string for unknown codes and UNKNOWN for unknown names.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ApproachAlertType  {

    public static final short NO_THREAT=0;
    public static final short VEHICLE_APPROACHING=1;
    public static final short FAST_APPROACH=2;
    public static final short RESERVED=3;
    /**
     * UNKNOWN is not put in the table, so toName(UNKNOWN) returns an empty string, while fromName
     * returns UNKNOWN for any name it cannot match.
     */
    public static final short UNKNOWN= FitConstants.INVALID_SHORT;



    private static final Map<Short, String> NAMES = new HashMap<>();
    static {
        NAMES.put(NO_THREAT,"NO_THREAT");
        NAMES.put(VEHICLE_APPROACHING,"VEHICLE_APPROACHING");
        NAMES.put(FAST_APPROACH,"FAST_APPROACH");
        NAMES.put(RESERVED,"RESERVED");

    }


    public static String toName(Short value) {

        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        }

        return "";
    }

    public static Short fromName(String name) {
        for (Map.Entry<Short, String> o : NAMES.entrySet()) {
            if (o.getValue().equals(name)) {
                return o.getKey();
            }
        }

        return UNKNOWN;
    }


}
