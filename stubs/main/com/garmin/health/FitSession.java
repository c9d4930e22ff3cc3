package com.garmin.health;

import java.util.EnumSet;
import java.util.Set;

// Stand-in for the watch SDK type FitSession, which the tree lacks (watch transport, see README): members as its callers use them.
// The configuration a watch reports when its FIT session starts: the features it supports.
public class FitSession {
    private final Set<ConfigFlag> flags = EnumSet.noneOf(ConfigFlag.class);

    public FitSession(ConfigFlag... flags) {
        for (ConfigFlag flag : flags) {
            this.flags.add(flag);
        }
    }

    public boolean hasFlag(ConfigFlag flag) {
        return flags.contains(flag);
    }

    /** A watch that starts its uploads itself when a sync is due. */
    public boolean isAutoUploadSupported() {
        return hasFlag(ConfigFlag.DEVICE_INITIATES_SYNC);
    }
}
