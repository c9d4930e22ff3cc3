package com.garmin.android.deviceinterface;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the watch SDK type HandshakeManager, which the tree lacks (watch transport, see README): members as its callers use them.
// The service-wide handshake listener and the addresses whose link is up.
public class HandshakeManager {
    /** Outcome of a device handshake, for the GDI service. */
    public interface HandshakeListener {
        void onHandshakeCompleted(GarminDevice client);

        void onHandshakeFailed(String deviceDisplayName, String message);

        void onHandshakeTimeout(String macAddress);
    }

    private static volatile HandshakeListener listener;
    private static final Set<String> CONNECTED = ConcurrentHashMap.newKeySet();

    public static void initialize() {
        CONNECTED.clear();
    }

    public static void shutdown() {
        CONNECTED.clear();
        listener = null;
    }

    public static void setHandshakeListener(HandshakeListener handshakeListener) {
        listener = handshakeListener;
    }

    public static void deviceConnected(String macAddress) {
        if (macAddress != null) {
            CONNECTED.add(macAddress);
        }
    }

    public static void deviceDisconnected(String macAddress) {
        if (macAddress != null) {
            CONNECTED.remove(macAddress);
        }
    }

    static void notifyCompleted(GarminDevice device) {
        HandshakeListener l = listener;
        if (l != null) {
            l.onHandshakeCompleted(device);
        }
    }

    static void notifyFailed(String macAddress, String error) {
        HandshakeListener l = listener;
        if (l != null) {
            l.onHandshakeFailed(macAddress, error);
        }
    }
}
