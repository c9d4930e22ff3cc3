/*
 * Converts registry change notifications into connect, disconnect, lost and connection-changed
 * callbacks, treating a device info that has a MAC address as a connected device. Each update and
 * downgrade override compares the previous and updated device. It fires the specific connect or
 * disconnect callbacks first and onConnectionChanged last. The three-argument variants then run
 * the supplied function. addDevice only defers to the inherited implementation.
 */
package com.garmin.health

// Turns device registry state change notifications into the abstract connection callbacks below
internal abstract class AbstractDeviceListener : SharedDeviceRegistry {

    // implemented by each concrete listener
    abstract fun onDeviceConnected(device: SharedDeviceInfo)
    abstract fun onDeviceDisconnected(device: SharedDeviceInfo)
    abstract fun onDeviceLost(device: SharedDeviceInfo)
    abstract fun onConnectionChanged(device: SharedDeviceInfo, wasConnected: Boolean)

    override fun addDevice(device: SharedDeviceInfo) {
        super.addDevice(device)
    }
    override fun updateRegisteredDevice(
        updatedDevice: SharedDeviceInfo, previousDevice: SharedDeviceInfo?, function: (() -> Boolean)?
    ) {
        // wasConnected is whether the previous device had a MAC address; a null previous device
        // counts as not connected.
        onConnectionChanged(updatedDevice, previousDevice?.hasMacAddress() ?: false)
        // The Boolean returned by the function is discarded.
        function?.invoke()
    }
    override fun downgradePairedToRegisteredDevice(
        updatedDevice: SharedDeviceInfo, previousDevice: SharedDeviceInfo?, function: (() -> Boolean)?
    ) {
        // Only a change from having a MAC address to having none counts as a disconnect, and it is
        // reported for the previous device.
        if (previousDevice != null && previousDevice.hasMacAddress() && !updatedDevice.hasMacAddress())
            onDeviceDisconnected(previousDevice)
        onConnectionChanged(updatedDevice, previousDevice?.hasMacAddress() ?: false)
        function?.invoke()
    }
    override fun updateRegisteredDevice(
        updatedDevice: SharedDeviceInfo,
        previousDevice: SharedDeviceInfo?
    ) {
        // For example, previous MAC A and updated MAC B report A disconnected and then B
        // connected. If both have MAC A, only a connect is reported.
        val wasDifferentDevice = previousDevice != null && previousDevice.hasMacAddress() && updatedDevice.macAddress != previousDevice.macAddress
        if (wasDifferentDevice)
            onDeviceDisconnected(previousDevice!!)        // an old device disconnected
        if (updatedDevice.hasMacAddress())
            onDeviceConnected(updatedDevice)              // a new updatedDevice connected
        onConnectionChanged(updatedDevice, previousDevice?.hasMacAddress() ?: false)
    }
    override fun downgradePairedToRegisteredDevice(
        updatedDevice: SharedDeviceInfo, previousDevice: SharedDeviceInfo?
    ) {
        if (updatedDevice.hasMacAddress()) onDeviceConnected(updatedDevice)
        onConnectionChanged(updatedDevice, previousDevice?.hasMacAddress() ?: false)
    }
    override fun removeDevice(device: SharedDeviceInfo) {
        // A device with a MAC address gets a disconnect before the lost callback; every removal
        // reports lost.
        if (device.hasMacAddress()) onDeviceDisconnected(device)
        onDeviceLost(device)
    }
}
