// Stand-in for the watch SDK's body-battery field sentinels (not in the vendored tree): FIT invalid values under the names its callers use.
package com.garmin.health;

public final class BodyBattery {
    public static final short INVALID_SHORT = FitConstants.UINT8_INVALID;
    public static final short INVALID_SHORT_FLAGS = FitConstants.UINT8_INVALID;
    public static final long INVALID_LONG_FLAGS = FitConstants.UINT32_INVALID;

    private BodyBattery() {
    }
}
