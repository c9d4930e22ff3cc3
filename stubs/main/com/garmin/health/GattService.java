package com.garmin.health;

// Stand-in for the watch SDK type GattService, which the tree lacks (watch transport, see README): members as its callers use them.
public interface GattService {
    /** A GATT client session with one device. */
    interface DeviceSession {
        void writeBytes(java.util.UUID serviceId, java.util.UUID characteristicId, byte[] data);

        void setEnabled(java.util.UUID serviceId, java.util.UUID characteristicId, boolean enable);
    }

    /** Told of the session that serves it. */
    interface ServiceFactory {
        void sendEvent(java.util.UUID eventId, DeviceSession eventSource, Object eventData);
    }

    /** Events of one device's GATT session. */
    interface DeviceCallback {
        void onDeviceLost(String macAddress);

        void onStateChanged(String macAddress, java.util.UUID serviceId, java.util.UUID characteristicId, boolean success);

        void onEnabledChanged(String macAddress, java.util.UUID serviceId, java.util.UUID characteristicId, boolean success);

        void onDataReceived(String macAddress, java.util.UUID serviceId, java.util.UUID characteristicId, byte[] data);

        void onDataWritten(String macAddress, java.util.UUID serviceId, java.util.UUID characteristicId, byte[] data, boolean success);
    }
}
