// Stand-in for the watch SDK's discovery type name, which the tree lacks (watch transport, see README): the name its callers use for one device seen by discovery.
package com.garmin.health

/** A device discovery reports to a ScanListener. */
typealias DiscoveredDevice = Device
