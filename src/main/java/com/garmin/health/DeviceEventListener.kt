package com.garmin.health

import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.PairingDevice

/**
 * Both device callbacks are optional; implementers override only the events they need.
 */
interface DeviceEventListener : DeviceEventHandler, DeviceInfoCallback {
    /**
     * Does nothing by default.
     */
    fun onDevicePaired(deviceInfoDTO: DeviceInfoDTO, dataTypes: PairingDevice?) {}

    /**
     * Does nothing by default.
     */
    fun onDeviceChanged(deviceInfoDTO: DeviceInfoDTO) {}


    // Steps of a BTC pairing (BtcDeviceStrategy); each does nothing by default.
    fun onHandshake(deviceInfoDTO: DeviceInfoDTO, device: PairingDevice?) {}

    fun onDeviceReady(deviceInfoDTO: DeviceInfoDTO) {}

    fun onPairingSuccess(removeBond: Boolean) {}

    fun onPairingError(exception: PairingException) {}
}
