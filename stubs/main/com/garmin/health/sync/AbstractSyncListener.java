package com.garmin.health.sync;

// Stand-in for the watch SDK type AbstractSyncListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface AbstractSyncListener {
    // Progress of one logged-data sync with a device; by default each is ignored.
    default void onSyncStarted(com.garmin.health.Device device) {
    }

    default void onSyncProgress(com.garmin.health.Device device, int progress) {
    }

    default void onSyncComplete(com.garmin.health.Device device) {
    }

    default void onSyncFailed(com.garmin.health.Device device, Exception cause) {
    }
}
