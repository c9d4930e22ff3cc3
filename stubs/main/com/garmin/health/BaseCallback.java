package com.garmin.health;

// Stand-in for the watch SDK type BaseCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface BaseCallback {
    // What a setup flow reports to the screen that runs it; by default each does nothing.
    default void cancelTimeout() {
    }

    default void dismissProgress() {
    }

    default void clearNotifications() {
    }

    default void release() {
    }

    default void onSetupComplete(boolean removeBond) {
    }

    default void onSetupFailed(PairingException exception) {
    }

    default void cancelScan() {
    }

    default void cancelScanWithCallback(ResultCallback2 callback) {
    }

    /** The watch asks whether its current auto activity tracking (AAT) setting may change. */
    default void onAatChanged(String currentAatName, AatCallback callback) {
    }

    default void onAatReset() {
    }

    // The passkey prompt of a BLE handshake (HandshakeOperation); no screen here, so nothing shows.
    default void promptForPasskey(int timeoutSeconds, PasskeyListener listener) {
    }

    default void closePasskeyPrompt() {
    }

    default void closeConfirmationPrompt() {
    }

    /** Asks whether to retry after a failed authentication; with no screen to ask, it does not. */
    default void reportAuthenticationFailure(AuthenticationResultListener listener) {
        listener.handleAuthenticationResult(false);
    }
}
