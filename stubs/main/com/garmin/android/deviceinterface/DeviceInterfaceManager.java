package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceInterfaceManager, which the tree lacks (watch transport, see README): members as its callers use them.
// Releasing a device takes it out of the registry of connected devices (GdiRegistry).
public class DeviceInterfaceManager {
    private static final DeviceInterfaceManager INSTANCE = new DeviceInterfaceManager();

    public static DeviceInterfaceManager getInstance() {
        return INSTANCE;
    }

    public void releaseDevice(String macAddress) {
        GdiRegistry.getInstance().removeDevice(macAddress);
    }
}
