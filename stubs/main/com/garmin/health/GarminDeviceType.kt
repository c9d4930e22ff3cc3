// Stand-in for the watch SDK type GarminDeviceType, which the tree lacks (watch transport, see README): the tree names the same table of device types DeviceType2 (ReconnectHelper's log calls it GarminDeviceType).
package com.garmin.health

typealias GarminDeviceType = DeviceType2
