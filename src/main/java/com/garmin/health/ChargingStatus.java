package com.garmin.health;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Charging status is a bitfield.
 *
 */
public class ChargingStatus {

    /**
     * Device is currently charging.
     */
    public static final int CHARGING_FLAG = 1;

    /**
     * Device is not charging because it is too hot.
     *
     */
    public static final int TOO_HOT_FLAG = 2;

    /**
     * Device is not charging because it is too cold.
     *
     */
    public static final int TOO_COLD_FLAG = 4;

    /**
     * Device is not charging because the battery is full.
     *
     */
    public static final int BATTERY_FULL_FLAG = 8;

    /**
     * Device is not charging, but external power is present.
     */
    public static final int EXTERNAL_POWER_FLAG = 16;

    /**
     * Device is not charging because charging has been disabled by the user.
     */
    public static final int USER_DISABLED_FLAG = 32;

    /**
     * Device is not charging for some other reason.
     */
    public static final int OTHER_FLAG = 1 << 15;

    /**
     * Returned by flagOf when no name matches.
     */
    public static final int DEFAULT_STATUS = FitConstants.DEFAULT_CHARGING_STATUS;

    /**
     * Holds single flags only. A combined bitfield such as CHARGING_FLAG | EXTERNAL_POWER_FLAG
     * (17) has no entry, so nameOf returns "" for it.
     */
    private static final Map<Integer, String> statusNames = new HashMap<>();

    static {
        statusNames.put(CHARGING_FLAG, "CHARGING");
        statusNames.put(TOO_HOT_FLAG, "NOT_CHARGING_TOO_HOT");
        statusNames.put(TOO_COLD_FLAG, "NOT_CHARGING_TOO_COLD");
        statusNames.put(BATTERY_FULL_FLAG, "NOT_CHARGING_BATTERY_FULL");
        statusNames.put(EXTERNAL_POWER_FLAG, "NOT_CHARGING_EXTERNAL_POWER");
        statusNames.put(USER_DISABLED_FLAG, "NOT_CHARGING_USER_DISABLED");
        statusNames.put(OTHER_FLAG, "NOT_CHARGING_OTHER");
    }

    /**
     * Returns the name of the given {@link Integer charging status} constant.
     *
     * @param status {@link Integer} to get the name of
     * @return Name of the {@link Integer that identifies the charging status}
     */
    @NonNull
    public static String nameOf(@Nullable final Integer status) {
        // A null or combined status is not a key, so it yields the empty string.
        if (statusNames.containsKey(status)) {
            return statusNames.get(status);
        }
        return "";
    }

    /**
     * Returns the {@link Integer} of the given {@link Integer charging status} constant.
     *
     * @param statusName name of the {@link Integer charging status} constant we want to get the value of
     * @return {@link Integer} of the {@link Integer charging status}
     */
    @NonNull
    public static Integer flagOf(@Nullable final String statusName) {
        // Linear search with an exact, case-sensitive match. A null name matches nothing and gives
        // DEFAULT_STATUS.
        for (Map.Entry<Integer, String> entry : statusNames.entrySet()) {
            if (entry.getValue().equals(statusName)) {
                return entry.getKey();
            }
        }

        return DEFAULT_STATUS;
    }
}
