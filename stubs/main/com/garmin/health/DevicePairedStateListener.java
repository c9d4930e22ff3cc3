package com.garmin.health;

// Stand-in for the watch SDK type DevicePairedStateListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface DevicePairedStateListener {
    // Pairing changes of the app's devices; by default each is ignored.
    default void onDevicePaired(Device device) {
    }

    default void onDeviceSetupComplete(Device device) {
    }

    default void onDeviceUnpaired(String address) {
    }

    /** The health service the pairing states came from is gone; ignored by default. */
    default void onServiceDisconnected() {
    }
}
