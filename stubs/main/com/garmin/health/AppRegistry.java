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

    // The transfer key of each connection, and the names the Connect IQ handlers use for the lookups above.
    private final Map<Integer, byte[]> keys = new HashMap<>();

    public synchronized void setKey(int connectionId, byte[] key) {
        keys.put(connectionId, key);
    }

    public synchronized byte[] findApp(int connectionId) {
        return keys.get(connectionId);
    }

    public void setEncryptionKey(int connectionId, byte[] key) {
        setKey(connectionId, key);
    }

    public byte[] getEncryptionKey(int connectionId) {
        return findApp(connectionId);
    }

    public boolean isConnectionOpen(int connectionId, boolean requestor) {
        return containsApp(connectionId, requestor);
    }

    public boolean hasApp(int connectionId, boolean requestor) {
        return containsApp(connectionId, requestor);
    }

    public String getConnectionName(int connectionId) {
        return getAppId(connectionId);
    }

    public String getAppName(int connectionId) {
        return getAppId(connectionId);
    }
}
