package com.dorbelix.develop.garmin

import com.garmin.health.AuthCompletion
import com.garmin.health.Device
import com.garmin.health.ScannedDevice

/**
 * Receives the events of [GarminConnectionService]. Every callback does nothing by default, so a
 * subclass overrides only the ones it needs.
 */
open class GarminConnectionServiceDelegate {

    open fun didConnectDevice(device: Device) {}

    open fun didDisconnectDevice(device: Device) {}

    open fun didScanDevice(device: ScannedDevice) {}

    open fun didPairDevice(device: Device) {}

    open fun didFailToPair() {}

    /**
     * The device asks for the passkey it shows; hand it back with [AuthCompletion.setPasskey].
     */
    open fun willAuthCompletion(authCompletion: AuthCompletion) {}
}
