// Stand-in for the watch SDK type DeviceUnitId, which the tree lacks (watch transport, see README): a device's unit id, the Long the broadcasts carry.
package com.garmin.health

typealias DeviceUnitId = Long
