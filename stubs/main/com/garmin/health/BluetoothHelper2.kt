// Stand-in for the watch SDK type BluetoothHelper2, which the tree lacks (watch transport, see README): the system Bluetooth bonds the pairing flow works with.
package com.garmin.health

import android.bluetooth.BluetoothDevice

interface BluetoothHelper2 {
    fun addRejectedAddress(address: String?)

    fun getBondedAddresses(): Collection<String>

    fun registerBondingListener(bondingListener: BondStateListener)

    fun unregisterBondingListener()

    fun createBond(macAddress: String): BluetoothDevice?
}
