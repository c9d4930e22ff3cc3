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

    // The key agreed for the session, none until one is agreed.
    default byte[] getSessionKey() {
        return null;
    }
}
