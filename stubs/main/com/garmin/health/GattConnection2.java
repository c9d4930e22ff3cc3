package com.garmin.health;

// Stand-in for the watch SDK type GattConnection2, which the tree lacks (watch transport, see README): members as its callers use them.
public class GattConnection2 {
    // A GATT connection to a watch. No watch connects on these machines: the members below answer
    // as a connection with no services, and writes fail.
    private final String address;
    private final java.util.List<CharacteristicListener> characteristicListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public GattConnection2(String address) {
        this.address = address;
    }

    public String getAddress() { return address; }
    public String getDisplayName() { return address; }
    public java.util.Set<java.util.UUID> getServiceUuids() { return java.util.Collections.emptySet(); }

    public void addCharacteristicListener(java.util.UUID service, java.util.UUID characteristic, CharacteristicListener listener) {
        characteristicListeners.add(listener);
    }

    public void removeCharacteristicListener(CharacteristicListener listener) {
        characteristicListeners.remove(listener);
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> writeCharacteristic(java.util.UUID service, java.util.UUID characteristic, byte[] value) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(new java.io.IOException("not connected: " + address));
    }

    public com.google.common.util.concurrent.ListenableFuture<Void> setNotificationsEnabled(java.util.UUID service, java.util.UUID characteristic, boolean enabled) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(new java.io.IOException("not connected: " + address));
    }

    public java.io.InputStream openInputStream(java.util.UUID service, java.util.UUID characteristic) throws java.io.IOException {
        throw new java.io.IOException("not connected: " + address);
    }

    public java.io.OutputStream openOutputStream(java.util.UUID service, java.util.UUID characteristic) throws java.io.IOException {
        throw new java.io.IOException("not connected: " + address);
    }
}
