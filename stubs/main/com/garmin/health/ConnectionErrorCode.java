package com.garmin.health;

// Stand-in for the watch SDK type ConnectionErrorCode, which the tree lacks (watch transport, see README): members as its callers use them.
public enum ConnectionErrorCode {
    AUTHENTICATION_EXCEPTION, BLE_CONNECTION_STATE_FAILURE, BLE_CONNECT_GATT_TIMEOUT, BLE_DISCOVER_SERVICE_FAILURE, BLE_NOT_AVAILABLE, BLE_NO_SERVICE_SUBSCRIBER;
}
