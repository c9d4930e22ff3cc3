package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility file to help with passing between the code value and the name of the
 * given status code.
 */
public class StatusCodes2 {
    /**
     * The UNINITIALIZED code indicates that this is an uninitialized status object.
     */
    public static final int UNINITIALIZED_CODE = 0;
    /**
     * The NOT SUPPORTED code indicates that this operation is not supported on device.
     */
    public static final int NOT_SUPPORTED_CODE = 4095;
    /**
     * The default code.
     */
    public static final int DEFAULT_CODE = FitConstants.STATUS_CODE_DEFAULT;

    /**
     * DEFAULT_CODE has no name, so getCodeName(DEFAULT_CODE) returns "" unless its value equals 0
     * or 4095.
     */
    private static final Map<Integer, String> CODE_NAMES = new HashMap<Integer, String>();

    static {
        CODE_NAMES.put(UNINITIALIZED_CODE, "UNINITIALIZED");
        CODE_NAMES.put(NOT_SUPPORTED_CODE, "NOT_SUPPORTED");
    }

    /**
     * Returns the name of a given status code.
     *
     * @param value the status code to find the name for.
     * @return the name of the status code.
     */
    public static String getCodeName(Integer value) {
        // Exact-key lookup. A null or unlisted code returns "".
        if (CODE_NAMES.containsKey(value)) {
            return CODE_NAMES.get(value);
        }
        return "";
    }

    /**
     * Returns the status code when given the name.
     *
     * @param name the name of the status code.
     * @return the status code.
     */
    public static Integer getCodeValue(String name) {
        // Case-sensitive linear scan. An unknown or null name yields DEFAULT_CODE.
        for (Map.Entry<Integer, String> e : CODE_NAMES.entrySet()) {
            if (e.getValue().equals(name)) {
                return e.getKey();
            }
        }
        return DEFAULT_CODE;
    }
}
