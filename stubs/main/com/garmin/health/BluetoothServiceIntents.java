package com.garmin.health;

// Stand-in for the watch SDK type BluetoothServiceIntents, which the tree lacks (watch transport, see README): members as its callers use them.
// The device connection broadcasts the SDK sends, under the names AbstractDeviceManagerDelegate reads them by.
public final class BluetoothServiceIntents {
    public static final String ACTION_HANDSHAKE_COMPLETED = "com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED";
    public static final String ACTION_CONNECTING_FAILURE = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE";
    public static final String ACTION_CONNECTING_TIMEOUT = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_TIMEOUT";
    public static final String ACTION_DISCONNECTED = "com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED";
    public static final String ACTION_XML_DATA = "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ";
    public static final String ACTION_XML_RESULT = "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_FAILURE";
    public static final String EXTRA_ADDRESS = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS";
    public static final String EXTRA_DEVICE_NUMBER = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID";
    public static final String EXTRA_DEVICE_PROFILE = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE";
    public static final String EXTRA_REASON = "com.garmin.health.sdk.EXTRA_FAILURE_REASON";
    public static final String EXTRA_XML_BYTES = "com.garmin.health.sdk.EXTRA_FILE_CONTENT";

    private BluetoothServiceIntents() {
    }
}
