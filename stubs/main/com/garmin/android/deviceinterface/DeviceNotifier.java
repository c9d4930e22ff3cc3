package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceNotifier, which the tree lacks (watch transport, see README): members as its callers use them.
// Tells the app's listeners that a device finished connecting, or why it could not; none listen on this host, so it logs.
public class DeviceNotifier {
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger("GDI#DeviceNotifier");

    public static void notifyConnected(GarminDevice device) {
        LOG.info("connected: " + device);
    }

    public static void notifyError(String deviceName, String message) {
        LOG.error(deviceName + ": " + message);
    }
}
