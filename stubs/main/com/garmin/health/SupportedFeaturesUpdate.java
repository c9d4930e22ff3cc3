package com.garmin.health;

import java.util.Set;

// Stand-in for the watch SDK type SupportedFeaturesUpdate, which the tree lacks (watch transport, see README): members as its callers use them.
// What FitStateManager tells its observers once the device has reported its features.
public class SupportedFeaturesUpdate {
    private final Set<ConfigFlag> features;
    private final boolean fromCache;

    public SupportedFeaturesUpdate(Set<ConfigFlag> features, boolean fromCache) {
        this.features = features;
        this.fromCache = fromCache;
    }

    public Set<ConfigFlag> getFeatures() { return features; }

    public boolean isFromCache() { return fromCache; }
}
