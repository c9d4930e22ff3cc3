package com.garmin.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility class for converting {@link NotificationType}s when in {@link Long} form
 * into and out of their {@link String} names.
 */
public class NotificationType {

    /**
     * Each constant is a separate bit. A value that combines several bits is not a key, so nameOf
     * returns "" for it. For example, TEXT_MESSAGES | PHONE_CALLS = 0x30 gives "".
     */
    public final static long TURN_BY_TURN = 0x00000001L;
    public final static long SEGMENTS = 0x00000002L;
    public final static long LAP = 0x00000004L;
    public final static long ACTIVITY_ALERTS = 0x00000008L;
    public final static long TEXT_MESSAGES = 0x00000010L;
    public final static long PHONE_CALLS = 0x00000020L;
    public final static long VOICE_MAIL = 0x00000040L;
    public final static long SYSTEM = 0x00000080L;
    public final static long OFF_COURSE = 0x00000100L;
    public final static long LIVETRACK_MESSAGES = 0x00000200L;
    /**
     * DEFAULT is not put in typeNames, so nameOf(DEFAULT) returns "".
     */
    public final static long DEFAULT = FitConstants.INVALID_NOTIFICATION_TYPE;

    private final static Map<Long, String> typeNames = new HashMap<>();

    static {
        typeNames.put(TURN_BY_TURN, "TURN_BY_TURN");
        typeNames.put(SEGMENTS, "SEGMENTS");
        typeNames.put(LAP, "LAP");
        typeNames.put(ACTIVITY_ALERTS, "ACTIVITY_ALERTS");
        typeNames.put(TEXT_MESSAGES, "TEXT_MESSAGES");
        typeNames.put(PHONE_CALLS, "PHONE_CALLS");
        typeNames.put(VOICE_MAIL, "VOICE_MAIL");
        typeNames.put(SYSTEM, "SYSTEM");
        typeNames.put(OFF_COURSE, "OFF_COURSE");
        typeNames.put(LIVETRACK_MESSAGES, "LIVETRACK_MESSAGES");
    }

    /**
     * Determines the name of a {@link NotificationType} from its {@link Long} value.
     * @param type The {@link NotificationType}
     * @return The name of the {@link NotificationType}, or an empty string if the
     * {@link NotificationType} value is not known.
     */
    public static String nameOf(Long type) {
        String mapping = "";

        // Lookup is by exact Long value. An unknown value or null gives "" rather than null.
        if(typeNames.containsKey(type)) {
            mapping = typeNames.get(type);
        }

        return mapping;
    }

    /**
     * Determines the type of a {@link NotificationType} from its name.
     * @param name The name of the {@link NotificationType}
     * @return The {@link NotificationType}, or {@link NotificationType#DEFAULT} if the name is not known.
     */
    public static Long typeOf(String name) {
        // This is a linear scan of the ten entries. The names are distinct, so at most one entry
        // matches and iteration order does not affect the result.
        Iterator<Map.Entry<Long, String>> entryIterator = typeNames.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Long, String> next = entryIterator.next();
            // A null or mismatched-case name matches nothing and yields DEFAULT.
            if(next.getValue().equals(name)) {
                return next.getKey();
            }
        }

        return DEFAULT;
    }
}
