package com.garmin.health;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for the watch SDK type GattSession, which the tree lacks (watch transport, see README): members as its callers use them.
// Holds the BluetoothGatt of one connection, passes each GATT callback on to the given one and
// hands characteristic notifications to the listeners registered for them.
public class GattSession extends BluetoothGattCallback implements GattDevice {
    private final String macAddress;
    private final BluetoothGattCallback callback;
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
    private final java.util.Map<UUID, SettableFuture<byte[]>> pendingReads = new java.util.HashMap<>();
    private volatile BluetoothGatt gatt;
    private volatile boolean servicesDiscovered;

    public GattSession(String macAddress, BluetoothGattCallback callback) {
        this.macAddress = macAddress;
        this.callback = callback;
    }

    public void attach(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    /** Forgets the BluetoothGatt without closing it. */
    public void release() {
        gatt = null;
        servicesDiscovered = false;
    }

    public void close() {
        BluetoothGatt g = gatt;
        release();
        if (g != null) {
            g.close();
        }
    }

    public boolean isReady() {
        return gatt != null && servicesDiscovered;
    }

    public boolean hasServices() {
        BluetoothGatt g = gatt;
        return g != null && !g.getServices().isEmpty();
    }

    public boolean setNotify(UUID serviceUuid, UUID characteristicUuid, boolean enable) {
        BluetoothGattCharacteristic c = find(serviceUuid, characteristicUuid);
        return c != null && gatt.setCharacteristicNotification(c, enable);
    }

    private BluetoothGattCharacteristic find(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGatt g = gatt;
        BluetoothGattService s = g == null ? null : g.getService(serviceUuid);
        return s == null ? null : s.getCharacteristic(characteristicUuid);
    }

    @Override
    public String getAddress() {
        return macAddress;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public String getName() {
        BluetoothGatt g = gatt;
        return g == null ? null : g.getDevice().getName();
    }

    @Override
    public String getDeviceName() {
        return getName();
    }

    @Override
    public List<UUID> getServiceUuids() {
        List<UUID> out = new ArrayList<>();
        BluetoothGatt g = gatt;
        if (g != null) {
            for (BluetoothGattService s : g.getServices()) {
                out.add(s.getUuid());
            }
        }
        return out;
    }

    @Override
    public List<UUID> getCharacteristics(UUID serviceUuid) {
        List<UUID> out = new ArrayList<>();
        BluetoothGatt g = gatt;
        BluetoothGattService s = g == null ? null : g.getService(serviceUuid);
        if (s != null) {
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                out.add(c.getUuid());
            }
        }
        return out;
    }

    @Override
    @SuppressWarnings("deprecation")
    public ListenableFuture<Void> writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        BluetoothGattCharacteristic c = find(serviceUuid, characteristicUuid);
        if (c == null || !c.setValue(value) || !gatt.writeCharacteristic(c)) {
            return Futures.immediateFailedFuture(new IOException("write to " + characteristicUuid + " failed"));
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> write(UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        return writeCharacteristic(serviceUuid, characteristicUuid, value);
    }

    @Override
    public ListenableFuture<Void> setCharacteristicEnabled(UUID serviceUuid, UUID characteristicUuid, boolean enabled) {
        return setNotify(serviceUuid, characteristicUuid, enabled) ? Futures.immediateFuture(null)
                : Futures.immediateFailedFuture(new IOException("notify on " + characteristicUuid + " failed"));
    }

    /** Completed by onCharacteristicRead, or failed at once when the read cannot be sent. */
    @Override
    @SuppressWarnings("deprecation")
    public synchronized ListenableFuture<byte[]> readCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGattCharacteristic c = find(serviceUuid, characteristicUuid);
        if (c == null || !gatt.readCharacteristic(c)) {
            return Futures.immediateFailedFuture(new IOException("read of " + characteristicUuid + " failed"));
        }
        SettableFuture<byte[]> future = SettableFuture.create();
        pendingReads.put(characteristicUuid, future);
        return future;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        SettableFuture<byte[]> future;
        synchronized (this) {
            future = pendingReads.remove(characteristic.getUuid());
        }
        if (future != null) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                future.set(characteristic.getValue());
            } else {
                future.setException(new IOException("read of " + characteristic.getUuid() + " failed: " + status));
            }
        }
        callback.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void addCharacteristicListener(UUID serviceUuid, UUID characteristicUuid, CharacteristicListener listener) {
        listeners.add(new Object[]{serviceUuid, characteristicUuid, listener});
    }

    @Override
    public void removeCharacteristicListener(CharacteristicListener listener) {
        for (Object[] entry : listeners) {
            if (entry[2] == listener) {
                listeners.remove(entry);
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        callback.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        servicesDiscovered = status == BluetoothGatt.GATT_SUCCESS;
        callback.onServicesDiscovered(gatt, status);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        UUID service = characteristic.getService() == null ? null : characteristic.getService().getUuid();
        for (Object[] entry : listeners) {
            if (entry[1].equals(characteristic.getUuid()) && (service == null || entry[0].equals(service))) {
                ((CharacteristicListener) entry[2]).onCharacteristicChanged(this, service, characteristic.getUuid(), characteristic.getValue());
            }
        }
        callback.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, android.bluetooth.BluetoothGattDescriptor descriptor, int status) {
        callback.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        callback.onMtuChanged(gatt, mtu, status);
    }
}
