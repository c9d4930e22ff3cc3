package com.garmin.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility class for converting constants when in {@link Long} form
 * into and out of their {@link String} names. No constants are known.
 */
public class ConstantNames {

    /**
     * valueNames never receives an entry. Because of that, nameOf always returns "" and valueOf
     * always returns DEFAULT.
     */
    public final static long DEFAULT = FitConstants.INVALID_LONG;

    private final static Map<Long, String> valueNames = new HashMap<>();



    /**
     * Determines the name of a constant from its {@link Long} value.
     * @param value The constant
     * @return The name of the constant, or an empty string if the
     * constant value is not known.
     */
    public static String nameOf(Long value) {
        String mapping = "";

        // A null value also gives "".
        if(valueNames.containsKey(value)) {
            mapping = valueNames.get(value);
        }

        return mapping;
    }

    /**
     * Determines the value of a constant from its name.
     * @param name The name of the constant
     * @return The value of the constant, or {@link ConstantNames#DEFAULT} if the name is not known.
     */
    public static Long valueOf(String name) {
        Iterator<Map.Entry<Long, String>> entryIterator = valueNames.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Long, String> next = entryIterator.next();
            // A null name matches nothing.
            if(next.getValue().equals(name)) {
                return next.getKey();
            }
        }

        return DEFAULT;
    }
}
