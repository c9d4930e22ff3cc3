package com.dorbelix.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

class ReadBluetoothCommand extends BluetoothCommand {

    @Override
    public void execute(BluetoothGatt bluetoothGatt) throws BluetoothCommandException {
        synchronized (Thread.currentThread()) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = getBluetoothGattCharacteristic(bluetoothGatt);

            // The value arrives later through onCharacteristicRead; false means the read was not
            // started.
            assertTrue(bluetoothGatt.readCharacteristic(bluetoothGattCharacteristic));
        }
    }
}
