package com.garmin.health;

// Stand-in for the watch SDK type DeviceListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface DeviceListener {
    void onNewDeviceAdded(long unitId, String productNumber, boolean fromOtherApp);

    void onDeviceRemoved(long unitId, String productNumber, boolean fromOtherApp);

    default void onDevicePaired(long unitId, String productNumber, boolean fromOtherApp) {
        onNewDeviceAdded(unitId, productNumber, fromOtherApp);
    }
}
