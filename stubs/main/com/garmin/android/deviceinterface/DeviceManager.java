package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /** The connected devices of a unit id: none, no watch connects without the transport. */
    public ConnectedDevice[] getDevices(long unitId) {
        return new ConnectedDevice[0];
    }
}
