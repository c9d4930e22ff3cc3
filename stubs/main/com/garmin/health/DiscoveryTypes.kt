// Stand-ins for the watch SDK's discovery type names, which the tree lacks (watch transport, see README): the names its callers use for one device seen by discovery.
package com.garmin.health

/** A device discovery reports to a ScanListener. */
typealias DiscoveredDevice = Device

/** A device the discovery rules are matched against. */
typealias CompanionApplicationDevice = Device2
