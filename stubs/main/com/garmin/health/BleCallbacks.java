package com.garmin.health;

// Stand-in for the watch SDK type BleCallbacks, which the tree lacks (watch transport, see README): members as its callers use them.
public interface BleCallbacks {

    /** Makes the per-connection callbacks of one GATT client. */
    interface ServiceFactory {
        DeviceCallback createCallbacks(android.content.Context context);
    }

    /** Told about the device's GATT services as they are found. */
    interface DeviceCallback {
        void onServicesDiscovered(com.garmin.android.deviceinterface.BleDevice device, java.util.UUID service, java.util.UUID[] characteristics);
    }
}
