package com.garmin.health;

// Stand-in for the watch SDK type DeviceService, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceService {
    // The app side's callback for the watch apps' connections; none is set until an app sets one.
    private static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback remoteMonkeybrainsCallback;

    public static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback getRemoteMonkeybrainsCallback() {
        return remoteMonkeybrainsCallback;
    }

    public static void setRemoteMonkeybrainsCallback(com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback callback) {
        remoteMonkeybrainsCallback = callback;
    }

    public static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback getCallback() {
        return getRemoteMonkeybrainsCallback();
    }
}
