package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the available sensor capabilities. The values can be combined with bitwise or to
 * describe the remote device's capabilities.
 */
public class SensorCapabilities {

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /** No Capabilities */
    public static final int NONE                             = 0x00000000;

    /** Speed */
    public static final int SPEED                            = 0x00000001;

    /** New leaf */
    public static final int NEW_LEAF                         = 0x00000004;

    /** Firstbeat */
    public static final int FIRSTBEAT                        = 0x00000008;

    /** Fitness Equipment */
    public static final int FITNESS_EQUIPMENT                = 0x00000010;

    /** Power */
    public static final int POWER                            = 0x00000020;

    /** Heart Rate */
    public static final int HEART_RATE                       = 0x00000040;

    /**
     * NONE (0) plus single-bit values. Bit 0x2 has no name, so nameOf(2) returns "". A combined
     * mask such as SPEED | POWER (0x21) is not a key either.
     */
    private static final Map<Integer, String> CAPABILITY_NAMES;

    /**
     * Default Value for Capabilities
     */
    public static final int DEFAULT_VALUE = FitConstants.DEFAULT_INT;

    /**
     * Keys are distinct, so no put overwrites another.
     */
    static
    {
        CAPABILITY_NAMES = new HashMap<Integer, String>();
        CAPABILITY_NAMES.put(NONE                , "NONE");
        CAPABILITY_NAMES.put(SPEED               , "SPEED");
        CAPABILITY_NAMES.put(NEW_LEAF            , "NEW_LEAF");
        CAPABILITY_NAMES.put(FIRSTBEAT           , "FIRSTBEAT");
        CAPABILITY_NAMES.put(FITNESS_EQUIPMENT   , "FITNESS_EQUIPMENT");
        CAPABILITY_NAMES.put(POWER               , "POWER");
        CAPABILITY_NAMES.put(HEART_RATE          , "HEART_RATE");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Public API
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the name of the corresponding sensor capability.
     *
     * @param capability The capability to get the name of.
     *
     * @return The name of the corresponding capability, or the empty string if the capability
     *     type is invalid.
     */
    public static String nameOf(Integer capability) {
        // A null capability matches no key and yields the empty string.
        if (CAPABILITY_NAMES.containsKey(capability)) {
            return CAPABILITY_NAMES.get(capability);
        } else {
            return "";
        }
    }

    /**
     * Returns the value of the corresponding sensor capability type.
     *
     * @param name The name of the capability type to get the value of.
     *
     * @return The value of the corresponding capability type, or SensorCapabilities.DEFAULT_VALUE if
     *     the capability type is invalid.
     */
    public static Integer valueOf(String name) {
        // Case-sensitive scan; valueOf("NONE") returns 0, while a null or unknown name falls
        // through.
        for (Map.Entry<Integer, String> entry : CAPABILITY_NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return DEFAULT_VALUE;
    }

}
