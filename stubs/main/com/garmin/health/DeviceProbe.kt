// Stand-in for the watch SDK type DeviceProbe, which the tree lacks (watch transport, see README): connects to a found device to read its profile.
package com.garmin.health

import android.bluetooth.BluetoothDevice

interface DeviceProbe {
    fun startProbe(btDevice: BluetoothDevice, callback: DeviceProbeCallback)
}
