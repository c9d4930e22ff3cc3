package com.garmin.health;

// Stand-in for the watch SDK type ConfigSource, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConfigSource extends java.util.Observable {
    /** The remote GNCS settings (JSON strings under the GncsConfig.KEY_* keys). */
    private final android.os.Bundle settings = new android.os.Bundle();

    public android.os.Bundle getSettings() {
        return settings;
    }
}
