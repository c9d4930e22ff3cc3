/*
 * Discovery callbacks; only onDeviceFound lacks a default, the rest do nothing or report false.
 */
package com.garmin.health

interface ScanListener {
    fun isScanning(): Boolean = false
    fun onDeviceFound(device: DiscoveredDevice)

    fun onDeviceLost(device: DiscoveredDevice) {
    }

    fun onScanFailed(failure: ScanFailure) {
    }
}
