// Stand-in for the watch SDK type RequestHandle, which the tree lacks (watch transport, see README): members as its callers use them.
package com.garmin.health

/** A server request under way for one unit, which can be cancelled. */
interface RequestHandle {
    fun cancel()

    val unitId: Long
}
