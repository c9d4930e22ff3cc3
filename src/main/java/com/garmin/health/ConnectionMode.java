package com.garmin.health;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Utility class for converting {@link ConnectionMode}s when in {@link Short} form
 * into and out of their {@link String} names.
 */
public class ConnectionMode {

    public final static short ALWAYS_ON = 0x0001;
    public final static short ON_DEMAND = 0x0002;
    /**
     * DEFAULT has no entry in codeNames, so nameOf(DEFAULT) returns "" and codeOf returns it for
     * any name it does not know.
     */
    public final static short DEFAULT = FitConstants.INVALID_CONNECTION_MODE;

    private final static Map<Short, String> codeNames = new HashMap<>();

    static {
        codeNames.put(ALWAYS_ON, "ALWAYS_ON");
        codeNames.put(ON_DEMAND, "ON_DEMAND");
    }

    /**
     * Determines the name of a {@link ConnectionMode} from its code value.
     * @param code The {@link ConnectionMode} code
     * @return The name of the {@link ConnectionMode}, or an empty string if the
     * {@link ConnectionMode} code value is not known.
     */
    public static String nameOf(Short code) {
        String mapping = "";

        // A code with no entry gives "", not null. This includes a null code, because
        // HashMap.containsKey(null) is false when no null key was stored.
        if(codeNames.containsKey(code)) {
            mapping = codeNames.get(code);
        }

        return mapping;
    }

    /**
     * Determines the code value of a {@link ConnectionMode} from its name.
     * @param name The name of the {@link ConnectionMode}
     * @return The code of the {@link ConnectionMode}, or {@link ConnectionMode#DEFAULT} if the name is not known.
     */
    public static Short codeOf(String name) {
        Iterator<Map.Entry<Short, String>> entryIterator = codeNames.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry<Short, String> next = entryIterator.next();
            // Stored names are never null, so a null name compares unequal to every entry and
            // falls through to DEFAULT.
            if(next.getValue().equals(name)) {
                return next.getKey();
            }
        }

        return DEFAULT;
    }
}
