// Stand-in for the watch SDK's discovery DeviceCallback, which the tree lacks (watch transport, see README): devices a scan finds or loses, and those the rules accept.
package com.garmin.health

interface DeviceCallback {
    fun onDeviceFound(device: Device)

    fun onDeviceLost(device: Device) {}

    fun onDeviceAccepted(device: CompanionApplicationDevice) {}
}
