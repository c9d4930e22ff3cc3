package com.garmin.health;

// Stand-in for the watch SDK type ConnectionInterface, which the tree lacks (watch transport, see README): members as its callers use them.
// What a SingleShotConnection reports to its owner: services ready (connected) and finished (disconnected).
public interface ConnectionInterface {
    void onConnected(GattDevice connection);

    void onDisconnected(SingleShotConnection.FailureReason reason, int status);

    default void onServicesReady(GattSession session) {
        onConnected(session);
    }

    default void onConnectionFinished(SingleShotConnection.FailureReason reason, int status) {
        onDisconnected(reason, status);
    }
}
