package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type DefaultDeviceSettings, which the tree lacks (watch transport, see README): members as its callers use them.
// Device settings when the adapter has none of its own: enabled and ready, no feature, no model.
public class DefaultDeviceSettings implements DeviceSettings, Capability {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean supportsFeature(int featureId) {
        return false;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getTimeout() {
        return 0;
    }
}
