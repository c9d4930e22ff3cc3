/*
 * Starts GATT service discovery and throws BluetoothCommandException when the gatt is null or
 * discoverServices reports that it could not start.
 */
package com.dorbelix.ble.util;

import android.bluetooth.BluetoothGatt;

class DiscoverServicesBluetoothCommand extends BluetoothCommand {

    @Override
    public void execute(BluetoothGatt bluetoothGatt) throws BluetoothCommandException {
        synchronized (Thread.currentThread()) {
            assertNotNull(bluetoothGatt);

            assertTrue(bluetoothGatt.discoverServices());
        }
    }
}
