/*
 * Turns notifications for one characteristic on or off in two steps. First it sets local delivery
 * with setCharacteristicNotification, then it writes the enable or disable value to the
 * descriptorUUID descriptor so the remote side starts or stops sending. A null lookup or a false
 * return throws BluetoothCommandException, so the later steps do not run.
 */
package com.dorbelix.ble.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

class NotifyBluetoothCommand extends BluetoothCommand {

    public UUID descriptorUUID;
    public boolean enable;

    @Override
    public void execute(BluetoothGatt bluetoothGatt) throws BluetoothCommandException {
        synchronized (Thread.currentThread()) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = getBluetoothGattCharacteristic(bluetoothGatt);

            assertTrue(bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, enable));

            BluetoothGattDescriptor bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(descriptorUUID);
            assertNotNull(bluetoothGattDescriptor);

            assertTrue(bluetoothGattDescriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));

            // A true result from writeDescriptor means the write was started, not that the remote
            // side has acknowledged it.
            assertTrue(bluetoothGatt.writeDescriptor(bluetoothGattDescriptor));
        }
    }
}
