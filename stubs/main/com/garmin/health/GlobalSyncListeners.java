package com.garmin.health;

import android.os.Handler;

import com.garmin.health.customlog.LoggingSyncListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

// Stand-in for the watch SDK type GlobalSyncListeners, which the tree lacks (watch transport, see README): members as its callers use them.
// The app's logged-data sync listeners; getListener() hands each sync event to all of them on the handler's thread.
public class GlobalSyncListeners {
    private static volatile GlobalSyncListeners instance;

    private final Handler handler;
    private final Set<LoggingSyncListener> listeners = new CopyOnWriteArraySet<>();
    private final LoggingSyncListener fanOut = new LoggingSyncListener() {
        @Override
        public void onSyncStarted(Device device) {
            post(l -> l.onSyncStarted(device));
        }

        @Override
        public void onSyncProgress(Device device, int progress) {
            post(l -> l.onSyncProgress(device, progress));
        }

        @Override
        public void onSyncComplete(Device device) {
            post(l -> l.onSyncComplete(device));
        }

        @Override
        public void onSyncFailed(Device device, Exception cause) {
            post(l -> l.onSyncFailed(device, cause));
        }

        @Override
        public void onServiceDisconnected() {
            post(LoggingSyncListener::onServiceDisconnected);
        }
    };

    private GlobalSyncListeners(Handler handler) {
        this.handler = handler;
    }

    public static synchronized void initialize(Handler handler) {
        instance = new GlobalSyncListeners(handler);
    }

    /** Null before initialize. */
    public static GlobalSyncListeners getInstance() {
        return instance;
    }

    /** The listener that passes an event on to every registered one, or the one set, or null. */
    public static LoggingSyncListener getListener() {
        GlobalSyncListeners current = instance;
        return current == null ? listener : current.fanOut;
    }

    /** One listener told of every logged-data sync, besides the registered ones. */
    private static volatile LoggingSyncListener listener;

    public static void setListener(LoggingSyncListener syncListener) {
        listener = syncListener;
    }

    public boolean addListener(LoggingSyncListener listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(LoggingSyncListener listener) {
        return listeners.remove(listener);
    }

    private void post(com.garmin.function.Consumer<LoggingSyncListener> event) {
        LoggingSyncListener single = listener;
        if (single != null) {
            handler.post(() -> event.accept(single));
        }
        for (LoggingSyncListener registered : listeners) {
            handler.post(() -> event.accept(registered));
        }
    }
}
