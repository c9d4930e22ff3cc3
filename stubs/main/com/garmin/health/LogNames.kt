// Stand-in for the watch SDK's top-level logger-name helper, which the tree lacks (watch transport, see README).
package com.garmin.health

/** Logger name "name[identity hash]" followed by "-address" when one is given. */
fun buildLoggerName(name: String, owner: Any?, address: String?): String = BleUtils.buildLoggerName(name, owner, address)
