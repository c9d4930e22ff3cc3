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

    // What the pairing setup reports to the session that runs it; by default each does nothing.
    default void onPairingComplete(boolean success) {
    }

    default void onCancel() {
    }

    default void onPairingFailure(PairingException e) {
    }

    default void onAuthRequest(int timeout, PasskeyHandler handler) {
    }

    default void onPairingRequest(String name, PairingRequestHandler handler) {
    }

    default void onAuthFailed(RetryHandler handler) {
    }

    default void onBluetoothDeviceConnected(android.bluetooth.BluetoothDevice device) {
    }

    default void onBluetoothDeviceDisconnected(android.bluetooth.BluetoothDevice device) {
    }

    default void cancelPasskeyRequest() {
    }

    default void cancelRetryRequest() {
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
