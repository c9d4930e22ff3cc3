package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Single-bit record flags and their names.
 */
public class RecordFlags
{
    public static final int DIRTY_RECORD_BIT   = 0x1;
    public static final int NEW_RECORD_BIT     = 0x2;
    public static final int SELECTED_RECORD_BIT= 0x4;
    public static final int DELETED_RECORD_BIT = 0x8;
    public static final int RESERVED_BIT = 0x8000;
    /**
     * Not a mapped bit, so getName returns "" for it, and getFlag returns it for any unknown name.
     */
    public static final int DEFAULT_FLAG = FitConstants.INVALID_VALUE;

    private static final Map<Integer, String> NAMES_BY_FLAG;

    static {
        NAMES_BY_FLAG = new HashMap<>();
        NAMES_BY_FLAG.put(DIRTY_RECORD_BIT, "IS_DIRTY_RECORD_BIT");
        NAMES_BY_FLAG.put(NEW_RECORD_BIT, "IS_NEW_RECORD_BIT");
        NAMES_BY_FLAG.put(SELECTED_RECORD_BIT, "IS_SELECTED_RECORD_BIT");
        NAMES_BY_FLAG.put(DELETED_RECORD_BIT, "IS_DELETED_RECORD_BIT");
        NAMES_BY_FLAG.put(RESERVED_BIT, "RESERVED");
    }

    /**
     * Return the string name for a record flag, given its integer value.
     * @param flag the integer value of the flag
     * @return the string name of the flag, and the empty string if it is unknown.
     */
    public static String getName(Integer flag)
    {
        // Only single bits are mapped, so a combined value such as DIRTY_RECORD_BIT |
        // NEW_RECORD_BIT (0x3) gets "".
        if (NAMES_BY_FLAG.containsKey(flag)) {
            return NAMES_BY_FLAG.get(flag);
        }
        return "";
    }

    /**
     * Return the integer value of a record flag, given its string name.
     * @param name the string name of the record flag
     * @return the integer value of the record flag, and DEFAULT_FLAG if it is unknown.
     */
    public static Integer getFlag(String name)
    {
        // Names differ from the constant names: "IS_DIRTY_RECORD_BIT" finds 0x1, while
        // "DIRTY_RECORD_BIT" gives DEFAULT_FLAG.
        for (Map.Entry<Integer, String> entry : NAMES_BY_FLAG.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_FLAG;
    }
}
