/*
 * Reports a boolean bonding result for a BLE device through a callback, choosing among stored
 * device info, local checks and a backend request. checkBondingState answers right away in the
 * first two cases and otherwise defers to the server delegate. isBondedDevice supplies the system
 * bond check it uses.
 */
package com.garmin.health

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.text.TextUtils
import com.garmin.device.pairing.devices.BleDevice
import com.garmin.function.Consumer

object DeviceBondChecker {
    fun checkBondingState(bleDevice: BleDevice, callback: Consumer<Boolean>) {
        val manufacturer = Build.MANUFACTURER?.uppercase()
        val gdiAdapter = PairingInitializer.adapter
        val macAddress = bleDevice.macAddress
        val garminDeviceInfo = gdiAdapter.getDeviceInfo(macAddress)

        // Stored device info takes precedence over the bond checks.
        if (garminDeviceInfo != null) {
            // Invalid stored info yields true and valid info yields false.
            callback.accept(!garminDeviceInfo.isValid())
        } else if ((!bleDevice.gdiAuthenticationEnabled && !isBondedDevice(macAddress))
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.N || "HUAWEI" == manufacturer
            || "VIVO" == manufacturer
        ) {
            // Reached when the device neither uses GDI authentication nor is system-bonded, on
            // Android before N, or on the two listed manufacturers, matched after upper-casing.
            callback.accept(false)
        } else {
            val backend = PairingInitializer.serverDelegate
            // The answer reaches the caller's callback later, through BondingStateCallback.
            backend.requestBondingState(BondingStateCallback(callback))
        }
    }

    fun isBondedDevice(macAddress: String): Boolean {
        // An empty address returns false without querying the adapter, and addresses are compared
        // ignoring case.
        if (!TextUtils.isEmpty(macAddress)) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            val bds: Set<BluetoothDevice?>? = adapter.getBondedDevices()
            if (bds != null && bds.size > 0) {
                for (bd in bds) {
                    if (bd != null && bd.getAddress().equals(macAddress, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }

        return false
    }
}
