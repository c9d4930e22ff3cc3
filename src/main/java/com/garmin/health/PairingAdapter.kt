/*
 * Adapts a GdiAdapter to DeviceProbeSource, returning its deviceManager as the device interface.
 */
package com.garmin.health

import com.garmin.android.deviceinterface.RemoteDeviceService

internal class PairingAdapter(private val adapter: GdiAdapter) : DeviceProbeSource {
    override fun getDeviceInterface(): RemoteDeviceService {
        return adapter.deviceManager
    }
}
