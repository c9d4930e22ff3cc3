package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * This class describes for device its configurable runtime settings.
 */
public class SettingsFlags {

    public final static int FLAG_SETTINGS_INITIALIZED   = 0x01;
    public final static int FLAG_MOTION_ACTIVATED       = 0x02;
    public final static int FLAG_AUTO_BEAM_ANGLE        = 0x04;
    public final static int FLAG_AUTO_DECELERATION      = 0x08;
    public final static int FLAG_AUTO_TURN_CANCELLATION = 0x10;
    public final static int FLAG_AUTO_INTENSITY_MODE    = 0x20;
    public final static int FLAG_POWER_CONSERVATION     = 0x40;
    public final static int DEFAULT_VALUE               = FitConstants.DEFAULT_SETTINGS_FLAGS;

    private final static Map<Integer, String> flagNames =
            new HashMap<Integer, String>();
    static {
        flagNames.put(FLAG_SETTINGS_INITIALIZED, "SETTINGS_INITIALIZED");
        flagNames.put(FLAG_MOTION_ACTIVATED, "MOTION_ACTIVATED");
        flagNames.put(FLAG_AUTO_BEAM_ANGLE, "AUTO_BEAM_ANGLE");
        flagNames.put(FLAG_AUTO_DECELERATION, "AUTO_DECELERATION");
        flagNames.put(FLAG_AUTO_TURN_CANCELLATION, "AUTO_TURN_CANCELLATION");
        flagNames.put(FLAG_AUTO_INTENSITY_MODE, "AUTO_INTENSITY_MODE");
        flagNames.put(FLAG_POWER_CONSERVATION, "POWER_CONSERVATION");
    }

    /**
     * Get flag name.
     * @param value A registered flag
     * @return Retrieve the flag name if available, or empty string on error (bad flag).
     */
    public static String nameOf(Integer value) {
        // Only single registered flags have names. A combined value such as 0x06, or null, returns
        // an empty string. Bit 0x80 has no entry.
        if (flagNames.containsKey(value)) {
            return flagNames.get(value);
        }
        return "";
    }

    /**
     * Get flag value.
     * @param name A registered flag name
     * @return Retrieve the flag value if available, or DEFAULT_VALUE on error (bad name).
     */
    public static Integer valueOf(String name) {
        // Linear scan by name. A null or unknown name returns DEFAULT_VALUE rather than null.
        for (Map.Entry<Integer, String> entry : flagNames.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_VALUE;
    }

}
