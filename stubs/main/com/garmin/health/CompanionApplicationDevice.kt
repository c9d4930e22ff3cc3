// Stand-in for the watch SDK type CompanionApplicationDevice, which the tree lacks (watch transport, see README): a device seen by discovery, its address and what its advertisement told.
package com.garmin.health

interface CompanionApplicationDevice {
    fun address(): String

    val macAddress: String
        get() = address()

    /** Advertised name; none by default. */
    val name: String?
        get() = null

    /** Passkey shown for pairing; none by default. */
    val passkey: Int?
        get() = null
}
