// Stand-in for the watch SDK's FIT profile-type sentinels (not in the vendored tree): FIT invalid values under the names its callers use.
package com.garmin.health;

public final class InvalidValues {
    public static final short CREATOR_TYPE_INVALID = FitConstants.UINT8_INVALID;
    public static final short ACTIVITY_TYPE_INVALID = FitConstants.UINT8_INVALID;

    private InvalidValues() {
    }
}
