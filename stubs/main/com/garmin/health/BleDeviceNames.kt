// Stand-ins for the ProGuard names of the watch SDK's BleDevice members that AbstractGdiAdapter reads and the tree's BleDevice lacks (watch transport, see README): named as AbstractGdiAdapter's own comments and log tell them.
package com.garmin.health

import com.garmin.device.pairing.devices.BleDevice

/** The address the device is registered under ("a non-empty h ... no address to register"). */
val BleDevice.h: String
    get() = macAddress.orEmpty()

/** Whether GDI authentication is enabled ("gdi auth enabled:${c()}"). */
fun BleDevice.c(): Boolean = isGdiAuthenticationEnabled
