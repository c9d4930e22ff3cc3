package com.garmin.health.customlog;

// Stand-in for the watch SDK type LoggingSyncListener, which the tree lacks (watch transport, see README): members as its callers use them.
// A sync listener an app registers with the device manager; it also hears when the SDK service goes away.
public interface LoggingSyncListener extends com.garmin.health.sync.AbstractSyncListener {
    default void onServiceDisconnected() {
    }
}
