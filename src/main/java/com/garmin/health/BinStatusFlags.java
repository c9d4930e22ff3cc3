package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * BinStatusFlags.
 *
 * This is the full set of permitted flags to communicate bin status.
 *
 * |0|1|2|3|4|5|6|7|
 * | | | | | | | | |-- 0: Bin 0 is filled
 * | | | | | | | |---- 1: Bin 1 is filled
 * | | | | | | |------ 2: Bin 2 is filled
 * | | | | | |-------- 3: Bin 3 is filled
 * | | | | |---------- 4: reserved
 * | | | |------------ 5: reserved
 * | | |-------------- 6: reserved
 * | |---------------- 7: reserved
 *
 */
public class BinStatusFlags {
    public final static short FLAG_BIN_0_FILLED         = 0x01;
    public final static short FLAG_BIN_1_FILLED         = 0x02;
    public final static short FLAG_BIN_2_FILLED         = 0x04;
    public final static short FLAG_BIN_3_FILLED         = 0x08;
    /**
     * Only bit 7 is named as reserved. Bits 4 to 6 have no entry, so nameOf returns an empty
     * string for them.
     */
    public final static short FLAG_RESERVED             = (short) 0x80;

    public final static short DEFAULT_VALUE             = FitConstants.DEFAULT_BIN_STATUS;

    private final static Map<Short, String> flagNames =
            new HashMap<Short, String>();
    static {
        flagNames.put(FLAG_BIN_0_FILLED, "BIN_0_FILLED");
        flagNames.put(FLAG_BIN_1_FILLED, "BIN_1_FILLED");
        flagNames.put(FLAG_BIN_2_FILLED, "BIN_2_FILLED");
        flagNames.put(FLAG_BIN_3_FILLED, "BIN_3_FILLED");
        flagNames.put(FLAG_RESERVED, "RESERVED");
    }

    /**
     * Get flag name.
     * @param value A registered flag
     * @return Retrieve the flag name if available, or empty string on error (bad flag).
     */
    public static String nameOf(Short value) {
        // Only single registered flags have names. A combined value such as 0x03, or null, returns
        // an empty string.
        if (flagNames.containsKey(value)) {
            return flagNames.get(value);
        }
        return "";
    }

    /**
     * Get flag value.
     * @param name A registered flag name
     * @return Retrieve the flag value if available, or DEFAULT_VALUE on error (bad name).
     */
    public static Short valueOf(String name) {
        // Linear scan by name. A null or unknown name returns DEFAULT_VALUE rather than null.
        for (Map.Entry<Short, String> entry : flagNames.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_VALUE;
    }

}
