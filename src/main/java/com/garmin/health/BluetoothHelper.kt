/*
 * Wraps the default Bluetooth adapter for bonding work: it lists bonded device addresses, hands
 * out a device that can still be bonded, and keeps one bond-state broadcast receiver registered at
 * a time. Addresses passed to addRejectedAddress are kept for the object's lifetime, and
 * createBond turns them away before it touches the adapter. The receiver field is guarded by lock
 * so register and unregister calls don't interleave. The last four methods forward to the
 * overrides under the names SharedDeviceManager uses.
 */
package com.garmin.health

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class BluetoothHelper(private val context: Context) : BluetoothHelper2 {

    private val lock = ByteArray(0)
    private val rejectedAddresses: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()
    private var bondingReceiver: BondingReceiver? = null

    /**
     * A null address is ignored, and a duplicate is stored only once because it is a set.
     */
    override fun addRejectedAddress(address: String?) {
        synchronized(rejectedAddresses) {
            if (address != null) {
                rejectedAddresses.add(address)
            }
        }
    }

    @Throws(BluetoothUnavailableException::class)
    override fun getBondedAddresses(): Collection<String> {
        val btAdapter = BluetoothAdapter.getDefaultAdapter()
        // A missing or disabled adapter raises BluetoothUnavailableException instead of yielding
        // an empty collection.
        if (btAdapter == null || !btAdapter.isEnabled) {
            throw BluetoothUnavailableException()
        }

        // Each call builds a fresh set from the adapter's current bonded devices.
        val addresses = HashSet<String>()

        btAdapter.bondedDevices.forEach { addresses.add(it.address) }

        return addresses
    }

    override fun registerBondingListener(bondingListener: BondStateListener) {
        // Any earlier receiver is unregistered before the new one is registered, so only one stays
        // active.
        synchronized(lock) {
            if (bondingReceiver != null) {
                bondingReceiver!!.unregister(context)
            }
            bondingReceiver = BondingReceiver(bondingListener)
            bondingReceiver!!.register(context)
        }
    }

    /**
     * Returns the remote device only when its state is BOND_NONE; a rejected address, a missing
     * adapter, or a device that is bonded or bonding all give null.
     */
    override fun createBond(macAddress: String): BluetoothDevice? {
        synchronized(rejectedAddresses) {
            if (rejectedAddresses.contains(macAddress)) {
                logger.debug("Device has already been rejected. Do not try to create system bond")
                return null
            }
        }

        val btAdapter = BluetoothAdapter.getDefaultAdapter()

        if (btAdapter != null) {
            val device = btAdapter.getRemoteDevice(macAddress)

            if (device.bondState == BluetoothDevice.BOND_NONE) {
                return device
            }
        }

        return null
    }

    override fun unregisterBondingListener() {
        synchronized(lock) {
            bondingReceiver?.unregister(context)
        }
    }

    class BluetoothUnavailableException : Exception("BT is unavailable")

    companion object {
        private val logger = AppLoggerFactory.getNamedLogger("DM#BluetoothHelper")
    }

    // The names SharedDeviceManager uses for the members above.
    fun registerBondStateListener(bondingListener: BondStateListener) = registerBondingListener(bondingListener)

    fun close() = unregisterBondingListener()

    fun getBondedMacAddresses() = getBondedAddresses()

    fun getDevice(macAddress: String) = createBond(macAddress)
}
