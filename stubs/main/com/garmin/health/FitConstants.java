// Stand-in for the watch SDK's FIT "invalid" sentinels (not in the vendored tree): the FIT protocol's invalid value for each width, one name per caller.
package com.garmin.health;

public final class FitConstants {

    /** FIT invalid 8-bit enum/unsigned value, held in a short. */
    public static final short UINT8_INVALID = 0xFF;
    /** FIT invalid 16-bit unsigned value, held in an int. */
    public static final int UINT16_INVALID = 0xFFFF;
    /** FIT invalid 32-bit unsigned value, held in a long. */
    public static final long UINT32_INVALID = 0xFFFFFFFFL;

    public static final short INVALID_SHORT = UINT8_INVALID;
    public static final short DEFAULT_SHORT_CODE = UINT8_INVALID;
    public static final short INVALID_STATUS_CODE = UINT8_INVALID;
    public static final short DEFAULT_SHORT = UINT8_INVALID;
    public static final short INVALID = UINT8_INVALID;
    public static final short UNKNOWN_ACCESS_MODE = UINT8_INVALID;
    public static final short DEFAULT_CONFIGURATION_STAGE = UINT8_INVALID;
    public static final short INVALID_SHORT_FLAGS = UINT8_INVALID;
    public static final short DEFAULT_LANGUAGE_BITS = UINT8_INVALID;
    public static final short INVALID_VALUE = UINT8_INVALID;
    public static final short DEFAULT_NOTIFICATION_FLAG = UINT8_INVALID;
    public static final short INVALID_CONNECTION_MODE = UINT8_INVALID;
    public static final short BEAT_STATUS_DEFAULT = UINT8_INVALID;
    public static final short DEFAULT_BIN_STATUS = UINT8_INVALID;
    public static final short DEFAULT_SHORT_VALUE = UINT8_INVALID;
    public static final short DEFAULT_TRAINING_MODE = UINT8_INVALID;
    public static final short SHORT_DEFAULT = UINT8_INVALID;
    public static final int INVALID_INT = UINT16_INVALID;
    public static final int DEFAULT_INT = UINT16_INVALID;
    public static final int DEFAULT_FLAG = UINT16_INVALID;
    public static final int DEFAULT_PARTNER_ID = UINT16_INVALID;
    public static final int DEFAULT_CODE = UINT16_INVALID;
    public static final int INVALID_ID = UINT16_INVALID;
    public static final int STATUS_CODE_DEFAULT = UINT16_INVALID;
    public static final int DEFAULT_SETTINGS_FLAGS = UINT16_INVALID;
    public static final int DEFAULT_CHARGING_STATUS = UINT16_INVALID;
    public static final int DEFAULT_INT_CODE = UINT16_INVALID;
    public static final long DEFAULT_LONG_VALUE = UINT32_INVALID;
    public static final long DEFAULT_SPLIT_SCREEN_LAYOUT = UINT32_INVALID;
    public static final long UNSET_VALUE = UINT32_INVALID;
    public static final long DEFAULT_LONG = UINT32_INVALID;
    public static final long INVALID_VALUE_LONG = UINT32_INVALID;
    public static final long INVALID_LONG = UINT32_INVALID;
    public static final long LONG_DEFAULT = UINT32_INVALID;
    public static final long DEFAULT_TRIGGER_TYPE = UINT32_INVALID;
    public static final long DEFAULT_LONG_CODE = UINT32_INVALID;
    public static final long DEFAULT_DAY_FLAG = UINT32_INVALID;
    public static final long INVALID_NOTIFICATION_TYPE = UINT32_INVALID;
    public static final long EXERCISE_CATEGORY_DEFAULT = UINT32_INVALID;
    public static final byte INVALID_BYTE = (byte) UINT8_INVALID;
    public static final Integer INVALID_HEART_RATE = (int) UINT8_INVALID;
    public static final Integer INVALID_VALUE_INT = UINT16_INVALID;

    /** FIT protocol versions. */
    public enum ProtocolVersion {
        V1_0,
        V2_0
    }

    private FitConstants() {
    }

    /** FIT invalid value by base type number (enum, sint8, uint8, sint16, uint16, sint32, uint32, string, float32, float64, uint8z, uint16z, uint32z, byte). */
    public static final java.util.Map<Integer, Object> DEFAULT_VALUES;

    static {
        java.util.Map<Integer, Object> defaults = new java.util.HashMap<>();
        defaults.put(0x00, 0xFFL);
        defaults.put(0x01, 0x7FL);
        defaults.put(0x02, 0xFFL);
        defaults.put(0x83, 0x7FFFL);
        defaults.put(0x84, 0xFFFFL);
        defaults.put(0x85, 0x7FFFFFFFL);
        defaults.put(0x86, 0xFFFFFFFFL);
        defaults.put(0x07, "");
        defaults.put(0x88, Float.intBitsToFloat(0xFFFFFFFF));
        defaults.put(0x89, Double.longBitsToDouble(0xFFFFFFFFFFFFFFFFL));
        defaults.put(0x0A, 0L);
        defaults.put(0x8B, 0L);
        defaults.put(0x8C, 0L);
        defaults.put(0x0D, 0xFFL);
        DEFAULT_VALUES = java.util.Collections.unmodifiableMap(defaults);
    }
}
