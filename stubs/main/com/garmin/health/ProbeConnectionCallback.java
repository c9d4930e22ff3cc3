package com.garmin.health;

import com.garmin.android.deviceinterface.RemoteDeviceProfile;

// Stand-in for the watch SDK type ProbeConnectionCallback, which the tree lacks (watch transport, see README): members as its callers use them.
// The result of probing one device; the probe reports it under the onProbe* names.
public interface ProbeConnectionCallback {
    void onDeviceFound(RemoteDeviceProfile profile);

    void onIncompatible();

    void onFailure(ConnectionFailure reason);

    default void onProbeComplete(RemoteDeviceProfile profile) {
        onDeviceFound(profile);
    }

    default void onNoSupportedService() {
        onIncompatible();
    }

    /** Reported as onFailure with the failure of the same name, else BLE_CONNECTION_STATE_FAILURE. */
    default void onProbeFailed(ConnectionErrorCode error) {
        ConnectionFailure failure = ConnectionFailure.BLE_CONNECTION_STATE_FAILURE;
        for (ConnectionFailure f : ConnectionFailure.values()) {
            if (f.name().equals(error.name())) failure = f;
        }
        onFailure(failure);
    }
}
