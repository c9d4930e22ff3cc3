package com.garmin.android.deviceinterface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the watch SDK type DeviceHandshake, which the tree lacks (watch transport, see README): members as its callers use them.
// Per-address handshake listeners. The handshake itself runs over the watch's GFDI link, which this host has not.
public class DeviceHandshake {
    /** Outcome of the handshake with one device. */
    public interface Listener {
        void onHandshakeComplete(GarminDevice device);

        void onHandshakeFailed(String macAddress, String error);

        void onHandshakeTimeout(String macAddress);
    }

    private static final Map<String, Listener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String macAddress, Listener listener) {
        LISTENERS.put(macAddress, listener);
    }

    public static void removeListener(String macAddress) {
        if (macAddress != null) {
            LISTENERS.remove(macAddress);
        }
    }

    /** Starts the handshake once the link is up; its result comes from the device. */
    public static void start(String macAddress) {
        HandshakeManager.deviceConnected(macAddress);
    }

    public static void complete(GarminDevice device, String macAddress) {
        Listener listener = LISTENERS.get(macAddress);
        if (listener != null) {
            listener.onHandshakeComplete(device);
        }
        HandshakeManager.notifyCompleted(device);
    }

    public static void fail(String macAddress, String error) {
        Listener listener = LISTENERS.get(macAddress);
        if (listener != null) {
            listener.onHandshakeFailed(macAddress, error);
        }
        HandshakeManager.notifyFailed(macAddress, error);
    }
}
