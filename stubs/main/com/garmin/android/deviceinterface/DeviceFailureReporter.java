package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceFailureReporter, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceFailureReporter {

    // A failure of a device's link that its subscriber could not recover from; this host only logs it.
    public static void reportFailure(String macAddress, String message) {
        org.slf4j.LoggerFactory.getLogger(DeviceFailureReporter.class).warn("Device " + macAddress + " failed: " + message);
    }
}
