package com.garmin.health;

// Stand-in for the watch SDK type SessionState, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SessionState {
    // Requests to the device over its session; with no session link on this host nothing is sent.
    default void requestStatus() {
    }

    default void requestQueueSize() {
    }

    default void requestSetting(String settingId) {
    }

    // The keys of the device's authenticated session, as the GFDI auth exchange stores and reads them.
    default byte[] getSessionKey() {
        return null;
    }

    default void setSessionKey(byte[] key) {
    }

    default void setOutOfBandPasskey(byte[] passkey) {
    }

    // The pairing steps of the session: start or stop the key exchange, and the passkey given out of band or typed in.
    default void resumeFileTransfer() {
    }

    default void pauseFileTransfer() {
    }

    default void sendFileData(byte[] passkey) {
    }

    default void sendFitRequest(String passkey) {
    }
}
