package com.garmin.health;

// Stand-in for the watch SDK type PairingIntents, which the tree lacks (watch transport, see README): members as its callers use them.
public enum PairingIntents {
    ACTION_AUTHENTICATED, ACTION_AUTHENTICATE_FAILURE, ACTION_AUTHENTICATION_RESULT, ACTION_BAD_BLUETOOTH, ACTION_BAD_BLUETOOTH_STATE, ACTION_BOND_STATE_CHANGED;
}
