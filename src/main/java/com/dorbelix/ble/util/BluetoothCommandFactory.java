/*
 * Builds ready-to-run BluetoothCommand objects by filling a concrete subclass's public fields: the
 * service and characteristic UUIDs, plus a value for writes and a descriptor UUID and enable flag
 * for notify commands. The create2000* and createOad* shortcuts only fix the service to
 * BleConstants.SERVICE_2000 or SERVICE_OAD and then delegate to the four generic builders below.
 * Each call returns a new command, which does nothing until a caller runs execute on a
 * BluetoothGatt.
 */
package com.dorbelix.ble.util;

import com.dorbelix.ble.BleConstants;

import java.util.UUID;

public class BluetoothCommandFactory {

    public static BluetoothCommand create2000ReadBluetoothCommand(UUID characteristicUUID) {
        return createReadBluetoothCommand(BleConstants.SERVICE_2000, characteristicUUID);
    }

    public static BluetoothCommand create2000WriteBluetoothCommand(UUID characteristicUUID, byte[] value) {
        return createWriteBluetoothCommand(BleConstants.SERVICE_2000, characteristicUUID, value);
    }

    public static BluetoothCommand create2000RequestNotifyBluetoothCommand(UUID characteristicUUID) {
        return createRequestNotifyBluetoothCommand(BleConstants.SERVICE_2000, characteristicUUID);
    }

    /**
     * Passing false builds a command that turns off local notification delivery and writes the
     * disable value to the descriptor.
     */
    public static BluetoothCommand create2000NotifyBluetoothLeCommand(UUID characteristicUUID, boolean enable) {
        return createNotifyBluetoothCommand(BleConstants.SERVICE_2000, characteristicUUID, enable);
    }

    public static BluetoothCommand createOadWriteBluetoothCommand(UUID characteristicUUID, byte[] value) {
        return createWriteBluetoothCommand(BleConstants.SERVICE_OAD, characteristicUUID, value);
    }

    public static BluetoothCommand createOadNotifyBluetoothLeCommand(UUID characteristicUUID, boolean enable) {
        return createNotifyBluetoothCommand(BleConstants.SERVICE_OAD, characteristicUUID, enable);
    }

    /**
     * Sets no UUIDs, because discovery applies to the whole connection and not to one
     * characteristic.
     */
    public static BluetoothCommand createDiscoverServicesBluetoothCommand() {
        return new DiscoverServicesBluetoothCommand();
    }

    /**
     * Returns the raw BluetoothCommand type, so callers get an untyped Single from getOnSuccess.
     */
    public static BluetoothCommand createReadBluetoothCommand(UUID serviceUUID, UUID characteristicUUID) {
        ReadBluetoothCommand bluetoothCommand = new ReadBluetoothCommand();

        bluetoothCommand.serviceUUID = serviceUUID;
        bluetoothCommand.characteristicUUID = characteristicUUID;

        return bluetoothCommand;
    }

    public static BluetoothCommand createWriteBluetoothCommand(UUID serviceUUID, UUID characteristicUUID, byte[] value) {
        WriteBluetoothCommand bluetoothCommand = new WriteBluetoothCommand();

        bluetoothCommand.serviceUUID = serviceUUID;
        bluetoothCommand.characteristicUUID = characteristicUUID;
        bluetoothCommand.value = value;

        return bluetoothCommand;
    }

    /**
     * Sets only the UUID pair, with no descriptor or enable flag as createNotifyBluetoothCommand
     * has.
     */
    public static BluetoothCommand createRequestNotifyBluetoothCommand(UUID serviceUUID, UUID characteristicUUID) {
        RequestNotifyBluetoothCommand bluetoothCommand = new RequestNotifyBluetoothCommand();

        bluetoothCommand.serviceUUID = serviceUUID;
        bluetoothCommand.characteristicUUID = characteristicUUID;

        return bluetoothCommand;
    }

    /**
     * The descriptor is always BleConstants.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID. If
     * the characteristic lacks that descriptor, NotifyBluetoothCommand throws
     * BluetoothCommandException when it runs.
     */
    public static BluetoothCommand createNotifyBluetoothCommand(UUID serviceUUID, UUID characteristicUUID, boolean enable) {
        NotifyBluetoothCommand bluetoothCommand = new NotifyBluetoothCommand();

        bluetoothCommand.serviceUUID = serviceUUID;
        bluetoothCommand.characteristicUUID = characteristicUUID;
        bluetoothCommand.descriptorUUID = BleConstants.CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID;
        bluetoothCommand.enable = enable;

        return bluetoothCommand;
    }
}
