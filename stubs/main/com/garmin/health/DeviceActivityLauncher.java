package com.garmin.health;

import android.content.Context;
import android.content.Intent;

import com.garmin.device.pairing.devices.DeviceInfoDTO;

// Stand-in for the watch SDK type DeviceActivityLauncher, which the tree lacks (watch transport, see README): members as its callers use them.
// Starts the activity a device type names for the device, with its unit id.
public class DeviceActivityLauncher {
    private final DeviceInfoDTO deviceInfo;
    private final Class<?> activityClass;

    public DeviceActivityLauncher(DeviceInfoDTO deviceInfo, Class<?> activityClass) {
        this.deviceInfo = deviceInfo;
        this.activityClass = activityClass;
    }

    public DeviceActivityLauncher(DeviceInfoDTO deviceInfo, DeviceAuthDetails authDetails) {
        this(deviceInfo, authDetails.activityClass);
    }

    public void launch() {
        if (activityClass == null) {
            return;
        }
        Context context = PairingInitializer.getDataCallback().getContext();
        context.startActivity(new Intent(context, activityClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PairingIntents.EXTRA_UNIT_ID, deviceInfo.getUnitId()));
    }
}
