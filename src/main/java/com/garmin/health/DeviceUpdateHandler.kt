/*
 * Pushes device listener events into the pairing singletons. A lost device goes to the database
 * delegate's requestPairing. A connection gives the adapter BLE keys or a BTC device family. A
 * disconnect updates the adapter's state. A connection change converts the device to a
 * DeviceInfoDTO and saves it through savePairedDevice. Every handler reads PairingInitializer's
 * lateinit members, so initialize must run before any event arrives.
 */
package com.garmin.health

import android.text.TextUtils
import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.PairingDevice

/**
 * Forwards device updates to the delegates and the adapter held by [PairingInitializer].
 */
internal abstract class DeviceUpdateHandler : AbstractDeviceListener() {

    /**
     * requestPairing gets a null callback, so its outcome is never reported back here.
     */
    override fun onDeviceLost(device: SharedDeviceInfo) {
        with(PairingInitializer) {
            val context = dataCallback.context
            databaseDelegate.requestPairing(context, device.unitId, device.productNumber, null)
        }
    }

    override fun onDeviceConnected(device: SharedDeviceInfo) {
        // Devices without a MAC address are skipped, and connection types other than 1 or 2 do
        // nothing.
        device.takeIf { it.hasMacAddress() }?.let { device ->
            // 1: BLE, 2: BTC
            when (device.connectionType) {
                1 -> PairingInitializer.adapter.setDeviceKeys(
                    device.macAddress!!,
                    GarminDeviceType.productNumberMap[device.productNumber],
                    device.gbleLongTermKey,
                    device.gbleEdiv,
                    device.gbleRand
                )
                2 ->
                    PairingInitializer.adapter.setDeviceFamily(device.macAddress!!, GarminDeviceType.productNumberMap[device.productNumber])
            }
        }
    }

    override fun onDeviceDisconnected(device: SharedDeviceInfo) {
        // The adapter is told the device is enabled, keyed by both its unit id and its MAC.
        PairingInitializer.adapter.updateDeviceState(device.unitId, device.macAddress, true)
    }

    /**
     * When the conversion returns null, nothing is saved.
     */
    override fun onConnectionChanged(updatedDevice: SharedDeviceInfo, hasConnection: Boolean) {
        // Convert to DeviceInfoDTO.
        updatedDevice.toDeviceInfoDTO()?.let { deviceInfoDTO ->

            PairingInitializer.databaseDelegate.savePairedDevice(
                deviceInfoDTO,
                updatedDevice.applicationKey,
                updatedDevice.device as? PairingDevice,
                null,
                updatedDevice.gbleEdiv,
                updatedDevice.gbleRand,
                updatedDevice.gbleLongTermKey
            )
        }
    }

    // Convert SharedDeviceInfo to a DeviceInfoDTO.
    fun SharedDeviceInfo.toDeviceInfoDTO(): DeviceInfoDTO? {
        // The product number must parse as an Int: "1234" gives 1234, while "abc" or null gives
        // null, which makes the whole conversion return null.
        val productNumber = productNumber?.toIntOrNull()

        if (TextUtils.isEmpty(macAddress) || connectionType == null || productNumber == null) {
            return null
        }

        // A missing or unparsable software version is stored as 0.
        return DeviceInfoDTO(
            unitId,
            productNumber,
            macAddress!!,
            displayName,
            softwareVersion?.toIntOrNull() ?: 0,
            connectionType!!,
            DeviceConfiguration(gbleExtraKey)
        )
    }

    companion object {
        // Product numbers of the listed device types
        @Suppress("unused")
        fun getProductTypes(): Collection<String> {
            // Returns the product numbers of the eight listed device types.
            return GarminDeviceType.getProductNumbers(
                setOf(
                    GarminDeviceType.VIVOFIT4,
                    GarminDeviceType.VIVOFIT3,
                    GarminDeviceType.VIVOFIT2,
                    GarminDeviceType.VIVOFIT,
                    GarminDeviceType.VIVOMOVE,
                    GarminDeviceType.INDEX_SMART_SCALE,
                    GarminDeviceType.INDEX_SMART_SCALE_2,
                    GarminDeviceType.VIVOKI
                )
            )
        }
    }
}
