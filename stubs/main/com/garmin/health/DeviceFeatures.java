package com.garmin.health;

import java.util.Set;

// Stand-in for the watch SDK type DeviceFeatures, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceFeatures extends DeviceConfiguration {
    private final boolean local;

    public DeviceFeatures(Set<ConfigFlag> flags, boolean local) {
        super(flags);
        this.local = local;
    }

    public DeviceFeatures(ConfigurationMessage message) {
        super(message.getConfiguration());
        this.local = false;
    }

    public boolean isLocal() {
        return local;
    }
}
