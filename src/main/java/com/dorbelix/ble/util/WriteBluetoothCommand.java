/*
 * Sends the bytes in value to a GATT characteristic: setValue stores them on the characteristic,
 * then writeCharacteristic asks the BluetoothGatt to write it, and each boolean result goes to
 * assertTrue.
 */
package com.dorbelix.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

class WriteBluetoothCommand extends BluetoothCommand {
    public byte[] value;

    @Override
    public void execute(BluetoothGatt bluetoothGatt) throws BluetoothCommandException {
        synchronized (Thread.currentThread()) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = getBluetoothGattCharacteristic(bluetoothGatt);

            // setValue has to run before writeCharacteristic, because the write sends whatever
            // value the characteristic holds at that moment.
            assertTrue(bluetoothGattCharacteristic.setValue(value));

            assertTrue(bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic));
        }
    }
}
