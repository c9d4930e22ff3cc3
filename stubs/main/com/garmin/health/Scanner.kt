// Stand-in for the watch SDK type Scanner, which the tree lacks (watch transport, see README): a source of found devices for one discovery.
package com.garmin.health

interface Scanner {
    fun start(criteria: DiscoveryCriteria, callback: DeviceCallback)

    fun stop()
}
