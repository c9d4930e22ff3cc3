package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags used to identify the reasons for an update to card data.
 */
public class CardUpdateFlags {

    // Reason for update in bit form
    public static final long FLAG_NEW_CARD = 0x0000000000000001L;
    /**
     * Each flag is a single bit. nameOfFlag maps only single flags, so a combined value or null
     * gives "".
     */
    public static final long FLAG_DAILY_STATUS = 0x0000000000000002L;
    public static final long FLAG_CHANGE_DEFAULT = 0x0000000000000004L;

    public static final long DEFAULT_FLAGS = DefaultValues.CARD_UPDATE_FLAGS;

    private static final Map<Long, String> NAMES_BY_FLAG = new HashMap<>();

    static {

        NAMES_BY_FLAG.put(FLAG_NEW_CARD, "NEW_CARD_ADD");
        NAMES_BY_FLAG.put(FLAG_DAILY_STATUS, "DAILY_STATUS");
        NAMES_BY_FLAG.put(FLAG_CHANGE_DEFAULT, "CHANGE_DFLT");
    }

    static public String nameOfFlag(Long flag) {

        if (NAMES_BY_FLAG.containsKey(flag)) {

            return NAMES_BY_FLAG.get(flag);

        }
        return "";
    }

    /**
     * Returns the flag of a reason for update
     * @param name
     * @return Long
     */
    static public Long flagOf(String name) {

        for (Map.Entry<Long, String> entry : NAMES_BY_FLAG.entrySet()) {

            if (entry.getValue().equals(name)) {

                return entry.getKey();
            }
        }
        // An unknown or null name returns DEFAULT_FLAGS, not null.
        return DEFAULT_FLAGS;
    }
}
