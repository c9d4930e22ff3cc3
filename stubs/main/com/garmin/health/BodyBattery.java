// Stand-in for the watch SDK's body-battery field sentinels (not in the vendored tree): FIT invalid values under the names its callers use.
package com.garmin.health;

public final class BodyBattery {
    public static final short INVALID_SHORT = Constants2.UINT8_INVALID;
    public static final short INVALID_SHORT_FLAGS = Constants2.UINT8_INVALID;
    public static final long INVALID_LONG_FLAGS = Constants2.UINT32_INVALID;

    private BodyBattery() {
    }
}
