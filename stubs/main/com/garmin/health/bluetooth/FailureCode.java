package com.garmin.health.bluetooth;

// Stand-in for the watch SDK type FailureCode, which the tree lacks (watch transport, see README): members as its callers use them.
public enum FailureCode {
    BLE_CONNECTION_TIMEOUT, RECONNECT_STRATEGY_FAILED;

    /** The failure code of the same name as a connection failure reason; null when there is none. */
    public static FailureCode forFailure(com.garmin.health.ConnectionFailureReason reason) {
        for (FailureCode code : values()) {
            if (reason != null && code.name().equals(reason.name())) {
                return code;
            }
        }
        return null;
    }
}
