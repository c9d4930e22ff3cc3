/*
 * Base for a single GATT operation. Subclasses implement execute against a BluetoothGatt, and the
 * outcome is reported through onSuccess or onError into one AsyncSubject that callers observe as a
 * Single via getOnSuccess. getBluetoothGattCharacteristic resolves serviceUUID, then
 * characteristicUUID. The assert helpers turn a null or false step into a
 * BluetoothCommandException that carries the failing command.
 */
package com.dorbelix.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import io.reactivex.Single;
import io.reactivex.subjects.AsyncSubject;

import java.util.UUID;

/**
 * Wraps a bluetooth operation; failed steps throw BluetoothCommandException.
 */
public abstract class BluetoothCommand<T> {
    public UUID serviceUUID;
    public UUID characteristicUUID;

    /**
     * AsyncSubject emits only its last value, and only after onComplete, so a subscriber gets the
     * response once the command finishes, even if it subscribes late.
     */
    private AsyncSubject<T> onSuccess = AsyncSubject.create();

    abstract public void execute(BluetoothGatt bluetoothGatt) throws BluetoothCommandException;

    public BluetoothGattCharacteristic getBluetoothGattCharacteristic(BluetoothGatt bluetoothGatt) throws BluetoothCommandException {
        assertNotNull(bluetoothGatt);

        BluetoothGattService bluetoothGattService = bluetoothGatt.getService(serviceUUID);
        assertNotNull(bluetoothGattService);

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
        assertNotNull(bluetoothGattCharacteristic);

        return bluetoothGattCharacteristic;
    }

    public void onSuccess(T response) {
        // A null response is dropped, which leaves the Single pending until onError or a later
        // non-null onSuccess.
        if (response == null) return;

        onSuccess.onNext(response);
        onSuccess.onComplete();
    }

    public void onError(Throwable e) {
        // Ignored once the subject has completed or failed, so the first outcome wins.
        if (onSuccess.hasComplete() || onSuccess.hasThrowable()) return;

        onSuccess.onError(e);
    }

    public Single<T> getOnSuccess() {
        return onSuccess.firstOrError();
    }

    protected void assertNotNull(Object component) throws BluetoothCommandException {
        if (component == null) {
            throw new BluetoothCommandException(this);
        }
    }

    protected void assertTrue(boolean condition) throws BluetoothCommandException {
        if (!condition) {
            throw new BluetoothCommandException(this);
        }
    }

    public static class BluetoothCommandException extends Exception {
        public BluetoothCommand bluetoothCommand;

        public BluetoothCommandException(BluetoothCommand bluetoothCommand) {
            this.bluetoothCommand = bluetoothCommand;
        }
    }
}
