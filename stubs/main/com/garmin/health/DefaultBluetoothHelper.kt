// Stand-in for the watch SDK type DefaultBluetoothHelper, which the tree lacks (watch transport, see README): the tree's BluetoothHelper is that default helper.
package com.garmin.health

typealias DefaultBluetoothHelper = BluetoothHelper
