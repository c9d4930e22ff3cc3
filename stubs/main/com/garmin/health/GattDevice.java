package com.garmin.health;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.UUID;

// Stand-in for the watch SDK type GattDevice, which the tree lacks (watch transport, see README): members as its callers use them.
// A GATT connection to one remote device whose services have been discovered.
public interface GattDevice {
    String getAddress();

    String getMacAddress();

    String getName();

    String getDeviceName();

    List<UUID> getServiceUuids();

    List<UUID> getCharacteristics(UUID serviceUuid);

    ListenableFuture<Void> writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] value);

    ListenableFuture<Void> write(UUID serviceUuid, UUID characteristicUuid, byte[] value);

    void addCharacteristicListener(UUID serviceUuid, UUID characteristicUuid, CharacteristicListener listener);

    void removeCharacteristicListener(CharacteristicListener listener);

    ListenableFuture<Void> setCharacteristicEnabled(UUID serviceUuid, UUID characteristicUuid, boolean enabled);

    ListenableFuture<byte[]> readCharacteristic(UUID serviceUuid, UUID characteristicUuid);

    // The names the legacy subscriber adapter uses for the listener calls above.
    default void addListener(UUID serviceUuid, UUID characteristicUuid, CharacteristicListener listener) {
        addCharacteristicListener(serviceUuid, characteristicUuid, listener);
    }

    default void removeListener(CharacteristicListener listener, UUID serviceUuid, UUID characteristicUuid) {
        removeCharacteristicListener(listener);
    }

    // The GFDI stream members. No watch connects on these machines: the streams fail.
    default String getDisplayName() { return getAddress(); }

    /** The name the GFDI stream uses for setCharacteristicEnabled. */
    default ListenableFuture<Void> setNotificationsEnabled(UUID serviceUuid, UUID characteristicUuid, boolean enabled) {
        return setCharacteristicEnabled(serviceUuid, characteristicUuid, enabled);
    }

    default java.io.InputStream openInputStream(UUID serviceUuid, UUID characteristicUuid) throws java.io.IOException {
        throw new java.io.IOException("not connected: " + getAddress());
    }

    default java.io.OutputStream openOutputStream(UUID serviceUuid, UUID characteristicUuid) throws java.io.IOException {
        throw new java.io.IOException("not connected: " + getAddress());
    }
}
