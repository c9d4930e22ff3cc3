package com.garmin.health;

// Stand-in for the watch SDK type ConnectIqAppManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class ConnectIqAppManager {
    // Connect IQ apps live on the watch, which this host has not: none installed, none started.
    private static final ConnectIqAppManager INSTANCE = new ConnectIqAppManager();

    public static ConnectIqAppManager getInstance() {
        return INSTANCE;
    }

    public com.google.common.util.concurrent.ListenableFuture<java.util.List<com.garmin.health.settings.ConnectIqItem>> getInstalledApps(String macAddress, long unitId) {
        return com.google.common.util.concurrent.Futures.immediateFuture(java.util.Collections.emptyList());
    }

    public com.google.common.util.concurrent.ListenableFuture<Boolean> startApp(String macAddress, long unitId, com.garmin.health.settings.ConnectIqItem app) {
        return com.google.common.util.concurrent.Futures.immediateFuture(false);
    }
}
