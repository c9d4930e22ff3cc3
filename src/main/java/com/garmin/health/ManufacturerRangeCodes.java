package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ManufacturerRangeCodes {
    /**
     * 0xFF00 is 65280 and 0xFFFE is 65534.
     */
    public static final int MFG_RANGE_MIN = 0xFF00;
    public static final int MFG_RANGE_MAX = 0xFFFE;
    public static final int DEFAULT_CODE = FitConstants.INVALID_ID;

    /**
     * Only the two bounds are registered, not the codes between them.
     */
    private static final Map<Integer, String> NAMES_BY_CODE = new HashMap<>();

    static {
        NAMES_BY_CODE.put(MFG_RANGE_MIN, "MFG_RANGE_MIN");
        NAMES_BY_CODE.put(MFG_RANGE_MAX, "MFG_RANGE_MAX");
    }

    /***
     * Returns the name registered for the given code.
     *
     * @param profileUuid the code to look up
     * @return the name, or an empty string if the code is not registered
     */
    public static String nameOf(Integer profileUuid) {
        // Codes between the bounds are not entries: nameOf(0xFF10) returns "". A null code also
        // returns "".
        return NAMES_BY_CODE.containsKey(profileUuid) ? NAMES_BY_CODE.get(profileUuid) : "";
    }

    /***
     * Returns the code registered for the given name.
     *
     * @param unknownProfileUuid the name to look up
     * @return the code, or {@link #DEFAULT_CODE} if the name is not registered
     */
    public static Integer codeOf(String unknownProfileUuid) {
        // Linear scan over the registered entries. A null or unknown name falls through to
        // DEFAULT_CODE.
        for (Map.Entry<Integer, String> entry : NAMES_BY_CODE.entrySet()) {
            if (entry.getValue().equals(unknownProfileUuid)) {
                return entry.getKey();
            }
        }

        return DEFAULT_CODE;
    }
}
