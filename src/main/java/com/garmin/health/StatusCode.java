package com.garmin.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility class for converting {@link StatusCode}s when in {@link Short} form
 * into and out of their {@link String} names.
 */
public class StatusCode {

    /**
     * CLEAR is zero and has a real entry, so nameOf((short) 0) gives "CLEAR" rather than "".
     */
    public final static short CLEAR = 0x0000;
    public final static short OK = 0x0001;
    /**
     * DEFAULT is not in statusNames, so its name is "".
     */
    public final static short DEFAULT = FitConstants.INVALID_STATUS_CODE;

    private final static Map<Short, String> statusNames = new HashMap<>();

    static {
        statusNames.put(CLEAR, "CLEAR");
        statusNames.put(OK, "OK");
    }

    /**
     * Determines the name of a {@link StatusCode} from its {@link Short} value.
     * @param status The {@link StatusCode}
     * @return The name of the {@link StatusCode}, or an empty string if the
     * {@link StatusCode} value is not known.
     */
    public static String nameOf(Short status) {
        String mapping = "";

        // The keys are Short. An unknown status or null gives "", never null.
        if(statusNames.containsKey(status)) {
            mapping = statusNames.get(status);
        }

        return mapping;
    }

    /**
     * Determines the status of a {@link StatusCode} from its name.
     * @param name The name of the {@link StatusCode}
     * @return The code of the {@link StatusCode}, or {@link StatusCode#DEFAULT} if the name is not known.
     */
    public static Short statusOf(String name) {
        Iterator<Map.Entry<Short, String>> entryIterator = statusNames.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Short, String> next = entryIterator.next();
            // The comparison is exact and case-sensitive. A null or unknown name returns DEFAULT.
            if(next.getValue().equals(name)) {
                return next.getKey();
            }
        }

        return DEFAULT;
    }
}
