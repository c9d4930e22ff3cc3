// Stand-in for the watch SDK's FIT default values (not in the vendored tree): FIT invalid values under the names its callers use.
package com.garmin.health;

public final class DefaultValues {
    public static final long TIMESTAMP = FitConstants.UINT32_INVALID;
    public static final long CARD_UPDATE_FLAGS = FitConstants.UINT32_INVALID;

    private DefaultValues() {
    }
}
