/*
 * Name table for timeout values in which only INFINITE_TIMEOUT (0) has a name. nameOf gives an
 * empty string for any other value, and fromName gives DEFAULT_TIMEOUT for any unknown name.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Timeout values definitions.
 */
public class TimeoutValues {

    public static final short INFINITE_TIMEOUT = 0;
    public static final short DEFAULT_TIMEOUT = FitConstants.DEFAULT_SHORT;

    private static final Map<Short, String> NAMES = new HashMap<Short, String>();

    static {
        // The short autoboxes to a Short key, the same type nameOf receives.
        NAMES.put(INFINITE_TIMEOUT, "INFINITE");
    }

    public static String nameOf(final Short k) {
        if (NAMES.containsKey(k)) {
            return NAMES.get(k);
        }
        return "";
    }

    public static Short fromName(final String v) {
        for (Map.Entry<Short, String> e : NAMES.entrySet()) {
            if (e.getValue().equals(v)) {
                return e.getKey();
            }
        }
        return DEFAULT_TIMEOUT;
    }
}
