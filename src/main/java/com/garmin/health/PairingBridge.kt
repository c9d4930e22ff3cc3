package com.garmin.health

import android.bluetooth.le.ScanResult
import android.content.Context

internal object PairingBridge {
    /** Passes the MAC addresses that should be excluded to the pairing service. */
    fun applyExcludedMacAddresses(context: Context?, excludedMacAddresses: Collection<String>) {
        // Without a provider nothing is applied, and the caller is not told.
        val provider = findPairingProvider() ?: return

        PairingService
            .forContext(context)
            .applyExcludedMacAddresses(
                excludedMacAddresses,
                provider,
                null
            )
    }

    fun findPairingProvider(): DeviceProbe? {
        // Returns null before pairing is initialized. A DeviceProbeSource adapter is used as is, a
        // GdiAdapter is wrapped, and any other type gives null.
        if (PairingInitializer.isInitialized) {
            try {
                (PairingInitializer.adapter as? DeviceProbeSource)?.let { return it }
                (PairingInitializer.adapter as? GdiAdapter)?.let { return PairingAdapter(it) }
            } catch (e: Exception) {
                // Errors are not propagated from here; callers just get null.
            }
        }
        return null
    }

    /**
     * The model name is resolved through GarminDeviceType's product number map.
     */
    fun parseScanResult(result: ScanResult?, criteria: DiscoveryCriteria) =
        DiscoveredDeviceInfo.parseScanResult(result, this::getModelName)

    /**
     * An unknown product number gives null.
     */
    internal fun getModelName(productNumber: String): String? {
        val deviceType = GarminDeviceType.productNumberMap[productNumber]
        return deviceType?.name
    }

    /**
     * Devices that are not DiscoveredDeviceInfo get a null product number and zero for service
     * data options and timestamp.
     */
    fun toPairedDeviceInfo(device: DiscoveredDevice): com.garmin.device.pairing.devices.BleDevice {
        // BleDevice is Java: its arguments go by position (address, name, passkey as the unique
        // id, service data options, product number, timestamp).
        return com.garmin.device.pairing.devices.BleDevice(
            device.macAddress,
            device.name,
            device.passkey.toString(),
            (device as? DiscoveredDeviceInfo)?.serviceDataOptions ?: 0,
            (device as? DiscoveredDeviceInfo)?.productNumber,
            (device as? DiscoveredDeviceInfo)?.timestamp ?: 0L
        )
    }
}
