package com.garmin.health;

// Stand-in for the watch SDK type GlobalSyncListeners, which the tree lacks (watch transport, see README): members as its callers use them.
public class GlobalSyncListeners {

    // One listener told of every logged-data sync, besides the caller's own.
    private static volatile com.garmin.health.customlog.LoggingSyncListener listener;

    public static com.garmin.health.customlog.LoggingSyncListener getListener() {
        return listener;
    }

    public static void setListener(com.garmin.health.customlog.LoggingSyncListener syncListener) {
        listener = syncListener;
    }
}
