package com.dorbelix.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.dorbelix.ble.BleConstants;

/**
 * Asks the band to act (vibrate, call or SMS alert, send its heart-rate log) by writing the
 * request-notify value to the characteristic. Completion is the write callback.
 */
public class RequestNotifyBluetoothCommand extends BluetoothCommand {

    @Override
    public void execute(BluetoothGatt bluetoothGatt) throws BluetoothCommandException {
        synchronized (Thread.currentThread()) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = getBluetoothGattCharacteristic(bluetoothGatt);

            assertTrue(bluetoothGattCharacteristic.setValue(BleConstants.CHARACTERISTIC_REQUEST_NOTIFY_VALUE));

            assertTrue(bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic));
        }
    }
}
