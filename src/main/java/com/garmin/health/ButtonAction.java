/*
 * Translates button action codes, a contiguous run from 0 to 15, to their constant names and back
 * through one static table built at class load; unmatched input maps to an empty name or to
 * UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ButtonAction {

    public static final short START_STOP_TIMER = 0;
    public static final short START_TIMER = 1;
    public static final short STOP_TIMER = 2;
    public static final short BACKLIGHT_ON = 3;
    public static final short MAP_PAGE = 4;
    public static final short COMPASS_PAGE = 5;
    public static final short ELEVATION_PAGE = 6;
    public static final short LAP_SUMMARY_PAGE = 7;
    public static final short VIRTUAL_PARTNER_PAGE = 8;
    public static final short PAGE_FORWARD = 9;
    public static final short PAGE_BACKWARD = 10;
    public static final short LAP = 11;
    public static final short SIGNAL_LEFT = 12;
    public static final short SIGNAL_RIGHT = 13;
    public static final short LIGHTS_ON_OFF = 14;
    public static final short CYCLE_LIGHT_MODES = 15;
    public static final short UNKNOWN = FitConstants.INVALID_SHORT;

    /**
     * Sixteen entries, one per code from START_STOP_TIMER to CYCLE_LIGHT_MODES; UNKNOWN is not
     * among them.
     */
    private static final Map<Short, String> NAMES = new HashMap<>();

    static {
        NAMES.put(START_STOP_TIMER, "START_STOP_TIMER");
        NAMES.put(START_TIMER, "START_TIMER");
        NAMES.put(STOP_TIMER, "STOP_TIMER");
        NAMES.put(BACKLIGHT_ON, "BACKLIGHT_ON");
        NAMES.put(MAP_PAGE, "MAP_PAGE");
        NAMES.put(COMPASS_PAGE, "COMPASS_PAGE");
        NAMES.put(ELEVATION_PAGE, "ELEVATION_PAGE");
        NAMES.put(LAP_SUMMARY_PAGE, "LAP_SUMMARY_PAGE");
        NAMES.put(VIRTUAL_PARTNER_PAGE, "VIRTUAL_PARTNER_PAGE");
        NAMES.put(PAGE_FORWARD, "PAGE_FORWARD");
        NAMES.put(PAGE_BACKWARD, "PAGE_BACKWARD");
        NAMES.put(LAP, "LAP");
        NAMES.put(SIGNAL_LEFT, "SIGNAL_LEFT");
        NAMES.put(SIGNAL_RIGHT, "SIGNAL_RIGHT");
        NAMES.put(LIGHTS_ON_OFF, "LIGHTS_ON_OFF");
        NAMES.put(CYCLE_LIGHT_MODES, "CYCLE_LIGHT_MODES");
    }


    /**
     * Looks the boxed code up directly; any code not put in NAMES, such as 16, and null return ""
     * rather than throwing.
     */
    public static String nameOf(Short value) {
        if (NAMES.containsKey(value)) {
            return NAMES.get(value);
        } else {
            return "";
        }
    }


    /**
     * Walks every entry comparing names exactly, so "lap" does not match "LAP" and null matches
     * nothing; both return UNKNOWN. Since each name appears once, at most one entry can match.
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
