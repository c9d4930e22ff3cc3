/*
 * Maps each single-bit notification alert flag to its name and back through a static table built
 * at class load. Codes are powers of two from 1 to 64, with NONE taking bit 1 rather than 0, so
 * flags can be OR-ed into one mask.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class NotificationAlertFlags {

    public static final short NONE = 1;
    public static final short DEVICE_TONE = 2;
    public static final short REMOTE_TONE = 4;
    public static final short DEVICE_VIBRATE = 8;
    public static final short REMOTE_VIBRATE = 16;
    public static final short DEVICE_DISPLAY = 32;
    public static final short REMOTE_DISPLAY = 64;
    public static final short UNKNOWN = FitConstants.INVALID_SHORT;

    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(NONE, "NONE");
        NAMES.put(DEVICE_TONE, "DEVICE_TONE");
        NAMES.put(REMOTE_TONE, "REMOTE_TONE");
        NAMES.put(DEVICE_VIBRATE, "DEVICE_VIBRATE");
        NAMES.put(REMOTE_VIBRATE, "REMOTE_VIBRATE");
        NAMES.put(DEVICE_DISPLAY, "DEVICE_DISPLAY");
        NAMES.put(REMOTE_DISPLAY, "REMOTE_DISPLAY");
    }


    /**
     * Only single flags resolve: DEVICE_TONE | DEVICE_VIBRATE = 10 returns "", as does null.
     */
    public static String nameOf(Short value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        } else {
            return "";
        }
    }


    /**
     * Case-sensitive scan; unmatched or null names return UNKNOWN.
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
