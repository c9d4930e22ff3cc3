package com.garmin.health.sync;

// Stand-in for the watch SDK type AbstractSyncListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface AbstractSyncListener {

    void onSyncStarted(com.garmin.health.Device device);

    void onSyncProgress(com.garmin.health.Device device, int progress);

    void onSyncComplete(com.garmin.health.Device device);

    void onSyncFailed(com.garmin.health.Device device, Exception cause);
}
