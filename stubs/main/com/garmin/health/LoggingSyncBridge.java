package com.garmin.health;

// Stand-in for the watch SDK type LoggingSyncBridge, which the tree lacks (watch transport, see README): members as its callers use them.
// Carries the service's sync callbacks to the client's logging sync listeners.
public class LoggingSyncBridge {

    /** Nothing is held beyond the wrappers, which the device service manager tells one by one. */
    public static void onServiceDisconnected(android.os.Handler handler) {
    }

    /** One client listener as the service's sync binder; each call is posted to the handler. */
    public static class ListenerWrapper extends com.garmin.health.sync.SyncListener.SyncListenerStub {
        public final com.garmin.health.customlog.LoggingSyncListener listener;
        private final android.os.Handler handler;
        private final long identifier = System.nanoTime();

        public ListenerWrapper(com.garmin.health.customlog.LoggingSyncListener listener, android.os.Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public long getIdentifier() {
            return identifier;
        }

        @Override
        public void onStart(IDeviceProxy device) {
            handler.post(() -> listener.onSyncStarted(new RemoteDevice(device)));
        }

        @Override
        public void onProgress(IDeviceProxy device, int progress) {
            handler.post(() -> listener.onSyncProgress(new RemoteDevice(device), progress));
        }

        @Override
        public void onFinish(IDeviceProxy device) {
            handler.post(() -> listener.onSyncComplete(new RemoteDevice(device)));
        }

        @Override
        public void onResult(IDeviceProxy device, CommandResult result) {
            handler.post(() -> listener.onSyncFailed(new RemoteDevice(device), result));
        }

        public void onServiceDisconnected(android.os.Handler handler) {
            handler.post(listener::onServiceDisconnected);
        }
    }
}
