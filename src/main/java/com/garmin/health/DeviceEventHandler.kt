package com.garmin.health

import android.content.Intent

interface DeviceEventHandler : PairingCallback {

    /**
     * Same as [onEventWithDetails] without details.
     */
    fun onEvent(eventType: ConnectionFailureCode) {
        // Passes null for both the pairing error and the unit name.
        onEventWithDetails(eventType, null, null)
    }

    fun onEventWithDetails(
        eventType: ConnectionFailureCode,
        pairingException: PairingError?,
        unitName: String?
    )

    /**
     * Optional method, does nothing by default.
     */
    fun onTimeout(deviceId: Long) {}

    /**
     * Optional method, does nothing by default.
     */
    fun onIntent(data: Intent?) {}

    /** The server knew the device being registered; ignored by default. */
    fun onDeviceRecognized(device: com.garmin.device.pairing.devices.PairingDevice?) {}


    /** The BTC flow's name for [onEvent]; a null state is not reported. */
    fun onConnectionStateChanged(state: ConnectionFailureCode?) {
        if (state != null) onEvent(state)
    }
}
