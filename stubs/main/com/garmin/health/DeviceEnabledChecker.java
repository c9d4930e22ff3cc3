package com.garmin.health;

// Stand-in for the watch SDK type DeviceEnabledChecker, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceEnabledChecker {
    /** Whether the device may be used; with no rule against it, every device is enabled. */
    public static void check(com.garmin.device.pairing.devices.BleDevice device, com.garmin.function.Consumer<Boolean> callback) {
        callback.accept(true);
    }
}
