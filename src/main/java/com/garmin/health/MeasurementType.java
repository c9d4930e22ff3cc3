/*
 * Maps measurement type byte codes (1 to 3, 125 and 126) to their constant names and back through
 * a static table built at class load.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class MeasurementType {

    public static final byte MEASURED = 1;
    public static final byte MODELED = 2;
    public static final byte ADJUSTED = 3;
    public static final byte RESET = 125;
    public static final byte NOT_AVAILABLE = 126;
    public static final byte UNKNOWN = FitConstants.INVALID_BYTE;

    private static final Map<Byte, String> NAMES = new HashMap<>();

    static {
        NAMES.put(MEASURED, "MEASURED");
        NAMES.put(MODELED, "MODELED");
        NAMES.put(ADJUSTED, "ADJUSTED");
        NAMES.put(RESET, "RESET");
        NAMES.put(NOT_AVAILABLE, "NOT_AVAILABLE");
    }


    /**
     * A Byte not in the table, such as 4, or null returns "".
     */
    public static String nameOf(Byte value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        } else {
            return "";
        }
    }


    /**
     * Exact name match by scanning the entries; no match returns UNKNOWN.
     */
    public static Byte codeOf(String name) {

        for (Map.Entry<Byte, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return UNKNOWN;
    }

}
