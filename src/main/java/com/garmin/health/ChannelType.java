/*
 * Names the channel type codes, which step by 16 from 0 to 80, and maps names back to codes, using
 * a static table filled at class load.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ChannelType {

    public static final short BIDIRECTIONAL_SLAVE = 0;
    public static final short BIDIRECTIONAL_MASTER = 16;
    public static final short SHARED_BIDIRECTIONAL_SLAVE = 32;
    public static final short SHARED_BIDIRECTIONAL_MASTER = 48;
    public static final short SLAVE_RECEIVE_ONLY = 64;
    public static final short MASTER_TRANSMIT_ONLY = 80;
    public static final short UNKNOWN = FitConstants.INVALID_SHORT;

    /**
     * UNKNOWN is not put in this table.
     */
    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(BIDIRECTIONAL_SLAVE, "BIDIRECTIONAL_SLAVE");
        NAMES.put(BIDIRECTIONAL_MASTER, "BIDIRECTIONAL_MASTER");
        NAMES.put(SHARED_BIDIRECTIONAL_SLAVE, "SHARED_BIDIRECTIONAL_SLAVE");
        NAMES.put(SHARED_BIDIRECTIONAL_MASTER, "SHARED_BIDIRECTIONAL_MASTER");
        NAMES.put(SLAVE_RECEIVE_ONLY, "SLAVE_RECEIVE_ONLY");
        NAMES.put(MASTER_TRANSMIT_ONLY, "MASTER_TRANSMIT_ONLY");
    }


    /**
     * Only the six registered multiples of 16 resolve; a code such as 1, or null, yields "".
     */
    public static String nameOf(Short value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        } else {
            return "";
        }
    }


    /**
     * Exact, case-sensitive name match by linear scan; no match returns UNKNOWN.
     */
    public static Short codeOf(String name) {

        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return UNKNOWN;
    }

}
