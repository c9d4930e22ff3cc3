// Stand-in for the watch SDK's FIT base-type sentinels (not in the vendored tree): FIT invalid values under the names its callers use.
package com.garmin.health;

public final class BaseTypes {
    public static final short INVALID_SHORT_ENUM = FitConstants.UINT8_INVALID;
    public static final short INVALID_SHORT_FLAGS = FitConstants.UINT8_INVALID;
    public static final long INVALID_LONG_FLAGS = FitConstants.UINT32_INVALID;
    public static final int INVALID_INT_FLAGS = FitConstants.UINT16_INVALID;

    private BaseTypes() {
    }
}
