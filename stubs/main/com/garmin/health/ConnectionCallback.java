package com.garmin.health;

// Stand-in for the watch SDK type ConnectionCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ConnectionCallback {
    void onConnected(String macAddress);

    void onDisconnected(String macAddress, int status);

    /** Reported as onConnectionFailure with the failure of the same name, else BLE_CONNECTION_STATE_FAILURE. */
    default void onConnectionError(String macAddress, ConnectionErrorCode error, boolean isPairing) {
        ConnectionFailure failure = ConnectionFailure.BLE_CONNECTION_STATE_FAILURE;
        for (ConnectionFailure f : ConnectionFailure.values()) {
            if (f.name().equals(error.name())) failure = f;
        }
        onConnectionFailure(macAddress, failure, isPairing);
    }

    default void onConnectionFailure(String macAddress, ConnectionFailure failure, boolean report) {
    }
}
