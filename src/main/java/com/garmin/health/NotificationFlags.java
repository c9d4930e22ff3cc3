/*
 * Maps single-bit notification category flags, held as shorts from bit 0 to bit 7, to upper-case
 * names and back through one static map built at class load.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

;

/**
 * Class holding allowed values for notification flags
 */
public class NotificationFlags {

    /**
     * Each shift is computed as an int and narrowed to short; the largest value, 128, fits.
     */
    public static final short INCOMING_CALL_FLAG = (1 << 0);
    public static final short MISSED_CALL_FLAG = (1 << 1);
    public static final short VOICEMAIL_FLAG = (1 << 2);
    public static final short SOCIAL_FLAG = (1 << 3);
    public static final short SCHEDULE_FLAG = (1 << 4);
    public static final short EMAIL_FLAG = (1 << 5);
    public static final short NEWS_FLAG = (1 << 6);
    public static final short HEALTH_FLAG = (1 << 7);

    public static final short DEFAULT_FLAG = FitConstants.DEFAULT_NOTIFICATION_FLAG;

    private static final Map<Short, String> NAMES;
    static {
        NAMES = new HashMap<>();

        NAMES.put(INCOMING_CALL_FLAG, "INCOMING_CALL");
        NAMES.put(MISSED_CALL_FLAG, "MISSED_CALL");
        NAMES.put(VOICEMAIL_FLAG, "VOICEMAIL");
        NAMES.put(SOCIAL_FLAG, "SOCIAL");
        NAMES.put(SCHEDULE_FLAG, "SCHEDULE");
        NAMES.put(EMAIL_FLAG, "EMAIL");
        NAMES.put(NEWS_FLAG, "NEWS");
        NAMES.put(HEALTH_FLAG, "HEALTH");
    }

    /**
     * Returns a name only for an exact single-bit key; null, combined masks such as 3, or unknown
     * values give an empty string.
     */
    public static String getNotificationName(Short value) {
        if (NAMES.containsKey(value))
        {
            return NAMES.get(value);
        }

        return "";
    }

    /**
     * Linear, case-sensitive search over the map entries, e.g. "EMAIL" yields 32, and any
     * unmatched or null name yields DEFAULT_FLAG.
     */
    public static Short getNotificationFlag(String name) {
        for ( Map.Entry<Short, String> it : NAMES.entrySet() )
        {
            if (it.getValue().equals(name) )
            {
                return it.getKey();
            }
        }

        return DEFAULT_FLAG;
    }

};
