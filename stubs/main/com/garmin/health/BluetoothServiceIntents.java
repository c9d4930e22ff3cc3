package com.garmin.health;

// Stand-in for the watch SDK type BluetoothServiceIntents, which the tree lacks (watch transport, see README): members as its callers use them.
public enum BluetoothServiceIntents {
    ACTION_CONNECTING_FAILURE, ACTION_CONNECTING_TIMEOUT, ACTION_DISCONNECTED, ACTION_HANDSHAKE_COMPLETED, ACTION_XML_DATA, ACTION_XML_RESULT;
}
