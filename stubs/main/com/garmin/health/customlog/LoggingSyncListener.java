package com.garmin.health.customlog;

// Stand-in for the watch SDK type LoggingSyncListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface LoggingSyncListener extends com.garmin.health.sync.AbstractSyncListener {

    /** The SDK service went away while syncing. */
    default void onServiceDisconnected() {
    }
}
