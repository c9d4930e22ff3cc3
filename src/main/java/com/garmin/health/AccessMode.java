package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Access mode flags (read, write, erase) and their names.
 */
public class AccessMode {
    /**
     * Read access flag.
     */
    public static final short READ_FLAG = 2;
    /**
     * Write access flag.
     */
    public static final short WRITE_FLAG = 4;
    /**
     * Erase access flag.
     */
    public static final short ERASE_FLAG = 8;


    /**
     * Indicates the mode is unknown.
     */
    public static final short UNKNOWN_FLAG = FitConstants.UNKNOWN_ACCESS_MODE;

    private static final Map<Short, String> flagNames = new HashMap<>();

    static {
        flagNames.put(READ_FLAG, "READ");
        flagNames.put(WRITE_FLAG, "WRITE");
        flagNames.put(ERASE_FLAG, "ERASE");
    }

    /**
     * Matches single flags only. A combined value such as 6 (READ and WRITE), UNKNOWN_FLAG or null
     * gives "".
     */
    static public String nameOf(Short access) {
        if (flagNames.containsKey(access)) {
            return flagNames.get(access);
        }
        return "";
    }

    /**
     * Case-sensitive exact match. Any other name, including null, gives UNKNOWN_FLAG.
     */
    static public Short flagOf(String name) {
        for (Map.Entry<Short, String> entry : flagNames.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return UNKNOWN_FLAG;
    }
}
