/*
 * These are only the string names of broadcast actions and extras, plus one adapter lookup.
 * ACTION_AUTHENTICATED and ACTION_DEVICE_AUTHENTICATED share one value, as do
 * ACTION_HANDSHAKE_COMPLETE and ACTION_HANDSHAKE_COMPLETED. So a receiver or IntentFilter cannot
 * tell either pair apart, and a string switch cannot list both names of a pair as cases.
 */
package com.garmin.health;

// Stand-in for the watch SDK type PairingIntents, which the tree lacks (watch transport, see README): members as its callers use them.
// Broadcast actions and extras of the pairing flow; where the SDK broadcasts the same event under its own name, that name.
public final class PairingIntents {
    public static final String ACTION_AUTHENTICATED = "com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATED";
    public static final String ACTION_AUTHENTICATE_FAILURE = "com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATE_FAILURE";
    public static final String ACTION_AUTHENTICATION_RESULT = "com.garmin.health.sdk.ACTION_AUTHENTICATION_RESULT";
    public static final String ACTION_BAD_BLUETOOTH = "com.garmin.health.sdk.ACTION_BAD_BLUETOOTH";
    public static final String ACTION_BAD_BLUETOOTH_STATE = "com.garmin.health.sdk.ACTION_BAD_BLUETOOTH_LE_STATE";
    public static final String ACTION_BOND_STATE_CHANGED = "com.garmin.health.sdk.ACTION_BOND_STATE_CHANGED";
    public static final String ACTION_CONNECTED = "com.garmin.health.sdk.ACTION_CONNECTED";
    public static final String ACTION_CONNECTING = "com.garmin.health.sdk.ACTION_CONNECTING";
    public static final String ACTION_CONNECTING_FAILURE = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE";
    public static final String ACTION_CONNECTING_TIMEOUT = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_TIMEOUT";
    public static final String ACTION_CONNECTION_FAILED = "com.garmin.health.sdk.ACTION_CONNECTION_FAILED";
    public static final String ACTION_CONNECTION_TIMED_OUT = "com.garmin.health.sdk.ACTION_CONNECTION_TIMED_OUT";
    public static final String ACTION_DEVICE_AUTHENTICATED = "com.garmin.health.sdk.ACTION_DEVICE_AUTHENTICATED";
    public static final String ACTION_DEVICE_PROFILE = "com.garmin.health.sdk.ACTION_DEVICE_PROFILE";
    public static final String ACTION_DEVICE_READY = "com.garmin.health.sdk.ACTION_DEVICE_READY";
    public static final String ACTION_DEVICE_XML_FAILED = "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_FAILURE";
    public static final String ACTION_DEVICE_XML_READ = "com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ";
    public static final String ACTION_DISCONNECTED = "com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED";
    public static final String ACTION_DOWNLOAD_RESPONSE = "com.garmin.health.sdk.ACTION_DOWNLOAD_RESPONSE";
    public static final String ACTION_DOWNLOAD_RESULT = "com.garmin.health.sdk.ACTION_DOWNLOAD_RESULT";
    public static final String ACTION_DOWNLOAD_STATUS = "com.garmin.health.sdk.ACTION_DOWNLOAD_STATUS";
    public static final String ACTION_HANDSHAKE_COMPLETE = "com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED";
    public static final String ACTION_HANDSHAKE_COMPLETED = "com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED";
    public static final String ACTION_PAIRING_PASSKEY_REQUIRED = "com.garmin.health.sdk.ACTION_PAIRING_PASSKEY_REQUIRED";
    public static final String ACTION_PAIRING_REQUEST = "com.garmin.health.sdk.ACTION_PAIRING_REQUEST";
    public static final String ACTION_PASSKEY_ENTERED = "com.garmin.health.sdk.ACTION_PASSKEY_ENTERED";
    public static final String ACTION_PASSKEY_RESPONSE = "com.garmin.health.sdk.ACTION_PASSKEY_RESPONSE";
    public static final String ACTION_PROGRESS = "com.garmin.health.sdk.ACTION_PROGRESS";
    public static final String ACTION_REGISTRATION_RESULT = "com.garmin.health.sdk.ACTION_REGISTRATION_RESULT";
    public static final String ACTION_SETUP_START = "com.garmin.health.sdk.ACTION_SETUP_START";
    public static final String ACTION_SETUP_STOP = "com.garmin.health.sdk.ACTION_SETUP_STOP";
    public static final String EXTRA_CHALLENGE = "com.garmin.health.sdk.EXTRA_CHALLENGE";
    public static final String EXTRA_DEVICE_PROFILE = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE";
    public static final String EXTRA_DEVICE_XML = "com.garmin.health.sdk.EXTRA_DEVICE_XML";
    public static final String EXTRA_ERROR_MESSAGE = "com.garmin.health.sdk.EXTRA_FAILURE_REASON";
    public static final String EXTRA_MAC_ADDRESS = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS";
    public static final String EXTRA_NONCE = "com.garmin.health.sdk.EXTRA_NONCE";
    public static final String EXTRA_PASSKEY = "com.garmin.health.sdk.EXTRA_PASSKEY";
    public static final String EXTRA_PASSKEY_TIMEOUT = "com.garmin.health.sdk.EXTRA_PAIRING_PASSKEY_TIMEOUT";
    public static final String EXTRA_RESPONSE = "com.garmin.health.sdk.EXTRA_RESPONSE";
    public static final String EXTRA_TIMESTAMP = "com.garmin.health.sdk.EXTRA_TIMESTAMP";
    public static final String EXTRA_UNIT_ID = "com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID";

    private PairingIntents() {
    }

    /** The device service adapter the pairing broadcasts come from. */
    public static GdiAdapter getGdiAdapter() {
        return PairingInitializer.getAdapter();
    }
}
