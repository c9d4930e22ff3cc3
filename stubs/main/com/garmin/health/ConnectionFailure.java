package com.garmin.health;

// Stand-in for the watch SDK type ConnectionFailure, which the tree lacks (watch transport, see README): members as its callers use them.
public enum ConnectionFailure {
    AUTHENTICATION, BLE_CONNECTION_STATE_FAILURE, BLUETOOTH_UNAVAILABLE, CONNECT_GATT_FAILURE, CONNECT_GATT_TIMEOUT, DISCOVER_SERVICE_FAILURE;
}
