// Stand-in for the watch SDK type DiscoveryController, which the tree lacks (watch transport, see README): one discovery that can be asked what it found and stopped.
package com.garmin.health

interface DiscoveryController {
    val isRunning: Boolean
        get() = isDiscovering()

    fun isDiscovering(): Boolean = isRunning

    fun stopDiscovery()

    fun getDiscoveredDevices(includeAll: Boolean, comparator: Comparator<CompanionApplicationDevice>): List<CompanionApplicationDevice> = emptyList()

    fun findDiscoveredDevice(includeAll: Boolean, predicate: (CompanionApplicationDevice) -> Boolean): CompanionApplicationDevice? = null
}
