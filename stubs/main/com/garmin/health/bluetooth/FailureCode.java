package com.garmin.health.bluetooth;

// Stand-in for the watch SDK type FailureCode, which the tree lacks (watch transport, see README): members as its callers use them.
public enum FailureCode {
    BLE_CONNECTION_TIMEOUT, RECONNECT_STRATEGY_FAILED;
}
