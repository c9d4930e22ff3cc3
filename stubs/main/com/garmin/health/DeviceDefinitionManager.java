package com.garmin.health;

import android.content.Context;

// Stand-in for the watch SDK type DeviceDefinitionManager, which the tree lacks (watch transport, see README): members as its callers use them.
// The receiver registry singleton that ReceiverRegistry.initialize creates.
public class DeviceDefinitionManager extends ReceiverRegistry {
    public DeviceDefinitionManager(Context context) {
        super(context);
    }
}
