package com.garmin.health;

// Stand-in for the watch SDK type AuthListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface AuthListener {
    default void onAuthenticated() { }
    default void onPasskeyMode(String mode) { }
    default void onPasskeyRequested(int timeoutSeconds) { }
    default void onKeyExchanged(byte[] ltk, byte[] sequence, byte[] nonce) { }
    default void onPairingError(String message) { }
    default void onSlaveError(String message) { }
}
