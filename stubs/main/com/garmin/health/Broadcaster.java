package com.garmin.health;

// Stand-in for the watch SDK type Broadcaster, which the tree lacks (watch transport, see README): members as its callers use them.
// What a watch's per-device object offers its handlers: broadcasts to the app about the device, logged or silent.
public interface Broadcaster {
    void broadcastAction(String action, android.os.Bundle extras);

    void broadcastSilently(String action, android.os.Bundle extras);

    default void sendBroadcast(String action, android.os.Bundle extras) {
        broadcastAction(action, extras);
    }

    default void broadcast(String action, android.os.Bundle extras) {
        broadcastAction(action, extras);
    }
}
