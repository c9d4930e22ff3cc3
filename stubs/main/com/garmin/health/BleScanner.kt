// Stand-in for the watch SDK type BleScanner, which the tree lacks (watch transport, see README): a Bluetooth LE scan with the criteria's filters and scan mode, reporting each device seen.
package com.garmin.health

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings

/** [probeProvider] gives the probe that reads a found device's profile, when pairing is set up. */
class BleScanner(private val probeProvider: () -> DeviceProbe?) {
    private var scanner: BluetoothLeScanner? = null
    private var callback: ScanCallback? = null

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    @Synchronized
    fun startScan(criteria: DiscoveryCriteria, listener: ScanListener) {
        stopScan()
        val le = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (le == null) {
            listener.onScanFailed(ScanFailure.DISCOVERY_PRE_REQS_NOT_MET_BT)
            return
        }
        val cb = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                DiscoveredDeviceInfo.parseScanResult(result) { null }?.let { listener.onDeviceFound(it) }
            }

            override fun onScanFailed(errorCode: Int) {
                listener.onScanFailed(ScanFailure.fromCode(errorCode))
            }
        }
        le.startScan(criteria.nativeFilters, ScanSettings.Builder().setScanMode(criteria.scanMode).build(), cb)
        scanner = le
        callback = cb
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun stopScan() {
        val cb = callback ?: return
        try {
            scanner?.stopScan(cb)
        } catch (e: IllegalStateException) {
            // the adapter was turned off meanwhile
        }
        scanner = null
        callback = null
    }
}
