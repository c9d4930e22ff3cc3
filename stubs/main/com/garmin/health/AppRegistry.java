package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the watch SDK type AppRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
// The watch apps with an open connection, by connection id, each marked as opened by this side (requestor) or by the watch.
public class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();
    private final Map<Integer, String> appIds = new HashMap<>();
    private final Map<Integer, Boolean> requestors = new HashMap<>();

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void addApp(String appId, int connectionId, boolean requestor) {
        appIds.put(connectionId, appId);
        requestors.put(connectionId, requestor);
    }

    public synchronized void removeApp(int connectionId, boolean requestor) {
        if (containsApp(connectionId, requestor)) {
            appIds.remove(connectionId);
            requestors.remove(connectionId);
        }
    }

    public synchronized boolean containsApp(int connectionId, boolean requestor) {
        return appIds.containsKey(connectionId) && requestors.get(connectionId) == requestor;
    }

    public synchronized String getAppId(int connectionId) {
        return appIds.get(connectionId);
    }
}
