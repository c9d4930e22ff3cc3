/*
 * Store of shared device records that can be listed, added, removed, updated or downgraded from
 * paired to registered, with optional condition gates.
 */
package com.garmin.health

interface SharedDeviceRegistry {
    fun getDevices(): Collection<SharedDeviceInfo>

    fun addDevice(device: SharedDeviceInfo) {
    }

    fun downgradePairedToRegisteredDevice(pairedDevice: SharedDeviceInfo, registeredDevice: SharedDeviceInfo?)
    /**
     * Both overloads must be implemented; a two-argument call picks the two-parameter version, not
     * this one with its default condition.
     */
    fun downgradePairedToRegisteredDevice(
        pairedDevice: SharedDeviceInfo,
        registeredDevice: SharedDeviceInfo?,
        condition: (() -> Boolean)? = null
    )

    fun removeDevice(device: SharedDeviceInfo)

    fun updateRegisteredDevice(existingDevice: SharedDeviceInfo, updatedDevice: SharedDeviceInfo?)
    fun updateRegisteredDevice(
        existingDevice: SharedDeviceInfo,
        updatedDevice: SharedDeviceInfo?,
        condition: (() -> Boolean)? = null
    )
}

// The property name SharedDeviceManager reads the devices under.
val SharedDeviceRegistry.devices: Collection<SharedDeviceInfo>
    get() = getDevices()
