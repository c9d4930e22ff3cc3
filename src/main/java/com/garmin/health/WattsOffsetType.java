package com.garmin.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility class for converting {@link WattsOffsetType}s when in {@link Long} form
 * into and out of their {@link String} names.
 */
public class WattsOffsetType {

    /**
     * 0x3E8 is 1000 in decimal. It is the only value with a name.
     */
    public final static long WATTS_OFFSET = 0x000003E8L;
    /**
     * DEFAULT has no entry, so nameOf(DEFAULT) returns "".
     */
    public final static long DEFAULT = FitConstants.INVALID_LONG;

    private final static Map<Long, String> offsetNames = new HashMap<>();

    static {
        offsetNames.put(WATTS_OFFSET, "WATTS_OFFSET");
    }

    /**
     * Determines the name of a {@link WattsOffsetType} from its {@link Long} value.
     * @param offset The {@link WattsOffsetType}
     * @return The name of the {@link WattsOffsetType}, or an empty string if the
     * {@link WattsOffsetType} value is not known.
     */
    public static String nameOf(Long offset) {
        String mapping = "";

        // Any value other than WATTS_OFFSET, including null, gives "".
        if(offsetNames.containsKey(offset)) {
            mapping = offsetNames.get(offset);
        }

        return mapping;
    }

    /**
     * Determines the offset of a {@link WattsOffsetType} from its name.
     * @param name The name of the {@link WattsOffsetType}
     * @return The code of the {@link WattsOffsetType}, or {@link WattsOffsetType#DEFAULT} if the name is not known.
     */
    public static Long offsetOf(String name) {
        Iterator<Map.Entry<Long, String>> entryIterator = offsetNames.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Long, String> next = entryIterator.next();
            // The match is exact and case-sensitive. A null name never matches, so the result is
            // DEFAULT.
            if(next.getValue().equals(name)) {
                return next.getKey();
            }
        }

        return DEFAULT;
    }
}
