/*
 * Translates the activity codes 0 to 2 to their constant names and back through one static table
 * filled at class load; toName gives an empty string for any code not in the table, and fromName
 * gives DEFAULT_TYPE for any unmatched name.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ActivityType2  {

    public static final int BIKE=0;
    public static final int RIDE=1;
    public static final int SPRINT=2;

    public static final int DEFAULT_TYPE= FitConstants.INVALID_INT;

    private static final Map<Integer, String> NAMES = new HashMap<>();
    static {
        NAMES.put(BIKE,"BIKE");
        NAMES.put(RIDE,"RIDE");
        NAMES.put(SPRINT,"SPRINT");

    }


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

        return DEFAULT_TYPE;
    }


}
