package com.garmin.health

import android.content.Context
import com.garmin.android.deviceinterface.DataListener
import com.garmin.device.datatypes.DeviceProfile
import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.function.Consumer

interface GdiAdapter {

    fun updateDeviceState(unitId: Long, macAddress: String?, enabled: Boolean)

    fun compareFirmware(version1: String, version2: String?): Int

    /**
     * Returns true by default.
     */
    fun isFitnessEnabled(macAddress: String): Boolean = true

    /**
     * Does nothing by default.
     */
    fun setFitnessEnabled(macAddress: String, enabled: Boolean) {}

    fun getLastPairedMac(): String?

    /**
     * Checks the BLE device of [pairingState] and passes a non-null result to [setEnabledForType].
     * Does nothing when the pairing state has no BLE device.
     */
    fun registerBleDevice(pairingState: PairingSession) {
        // Without a BLE device there is nothing to check, so the enabled state is left unchanged.
        val bleDevice = pairingState.deviceDetails ?: return
        DeviceEnabledChecker.check(bleDevice, object : Consumer<Boolean> {
            override fun accept(enabled: Boolean?) {
                // A null result from the checker is ignored and setEnabledForType is not called.
                if (enabled != null) {
                    // macAddress is asserted non-null; a BLE device without one throws inside the
                    // checker's callback.
                    setEnabledForType(bleDevice.macAddress!!, enabled, pairingState.deviceOptions)
                }
            }
        })
    }

    /**
     * Returns [isConnectable] for the device's MAC address by default.
     */
    fun isDeviceSupported(device: DeviceInfoDTO): Boolean = isConnectable(device.macAddress)

    fun isDeviceKnown(device: DeviceInfoDTO): Boolean = hasProfile(device.macAddress)

    fun isConnectable(macAddress: String): Boolean

    /**
     * Does nothing by default.
     */
    fun setEnabled(macAddress: String, enabled: Boolean) {}

    fun setEnabledForType(macAddress: String, enabled: Boolean, openType: GarminDeviceType?)

    /**
     * Does nothing by default.
     */
    fun setSyncEnabled(macAddress: String, enabled: Boolean) {}

    /**
     * Same as [notifyMilestoneWithTag] without a tag.
     */
    fun notifyMilestone(newMilestone: DataListener, macAddress: String, failure: PairingError?) {
        // The tag is always null on this path.
        notifyMilestoneWithTag(newMilestone, macAddress, failure, null)
    }

    fun notifyMilestoneWithTag(newMilestone: DataListener, macAddress: String, failure: PairingError?, tag: String?) =
        notifyMilestoneWithTag(newMilestone, macAddress, failure as? PairingFailure, tag)

    // AbstractGdiAdapter takes the failure as the PairingFailure it is.
    fun notifyMilestoneWithTag(newMilestone: DataListener, macAddress: String, failure: PairingFailure?, tag: String?)

    fun setDeviceKeys(
        macAddress: String,
        openType: GarminDeviceType?,
        key: ByteArray?,
        encryptedDid: ByteArray?,
        rand: ByteArray?
    )

    /**
     * The default builds a new DefaultDeviceSettings on every read, so two reads never return the
     * same object.
     */
    fun getSettings(): Capability = DefaultDeviceSettings()

    fun getProfile(macAddress: String): DeviceProfile?

    fun getDeviceStore(): Capability

    fun getDeviceInfo(macAddress: String): PairingData?

    val currentMac: String?

    /**
     * Returns true when the profile of the device has a configuration that supports [deviceStore].
     */
    fun hasProfile(macAddress: String): Boolean {
        // Goes through PairingInitializer.adapter rather than this instance, so initialize must
        // have run and the registered adapter's profile is used.
        val configuration = PairingInitializer.adapter.getProfile(macAddress)?.configuration
        // False when no profile or no configuration is found for the MAC address.
        return configuration != null && configuration.supports(getDeviceStore())
    }

    fun getDeviceVersion(macAddress: String): Int

    fun isPending(macAddress: String): Boolean

    /**
     * Calls [forgetMac] with the device's MAC address by default.
     */
    fun forgetDevice(device: DeviceInfoDTO) {
        forgetMac(device.macAddress)
    }

    fun forgetMac(macAddress: String)

    fun deleteDevice(deviceMac: String)

    fun disconnect(macAddress: String) = deviceManager.disconnectDevice(macAddress)

    /**
     * Does nothing by default.
     */
    fun setAutoConnect(macAddress: String, enabled: Boolean) {}

    /**
     * Returns false by default.
     */
    fun isSecure(macAddress: String): Boolean = false

    fun getUserId(): String?

    // Where AbstractGdiAdapter holds a member under its own name, the member here reads it; what neither
    // the adapter nor the device service has is empty: no XML request, sync-ready or host details.
    val version: String? get() = getFirmwareVersion()

    fun getPackageVersion(context: Context): String

    fun getCount(): Int

    /**
     * Stores the device's unit id for its MAC address via [setUnitId] by default.
     */
    fun addDevice(device: DeviceInfoDTO) {
        // Only the unit id is stored; no other field of the device is passed on.
        setUnitId(device.macAddress, device.unitId)
    }

    val productNumber: String? get() = null

    fun getSerialNumber(): String?

    val hardwareRevision: String? get() = getHardwareVersion()

    val bootLoaderVersion: String? get() = getBootloaderVersion()

    val firmwareBuilt: String? get() = getBuildDate()

    val configurationChecksum: String? get() = getChecksum()

    val settingsChecksum: String? get() = null

    val publicServerKey: String? get() = getPublicKey()

    val regionId: String? get() = getRegion()

    val languageId: String? get() = getLanguage()

    fun getTimeZone(): String?

    fun getCountryCode(): String?

    fun setUnitId(macAddress: String, unitId: Long)

    val unitName: String?

    /**
     * Does nothing by default.
     */
    fun setDeviceType(macAddress: String, openType: GarminDeviceType?) {}

    /**
     * Does nothing by default.
     */
    fun setDeviceFamily(macAddress: String, openType: GarminDeviceType?) {}

    fun getDeviceId(): String?

    fun getDisplayLabel(): String?

    val nickname: String? get() = getAliasName()

    val appName: String? get() = null

    val appVersion: String? get() = null

    val osVersion: String? get() = null

    val phoneModel: String? get() = null

    val deviceManager: com.garmin.android.deviceinterface.RemoteDeviceService

    fun isBonded(macAddress: String): Boolean = deviceManager.isBonded(macAddress)

    fun resetDevice(macAddress: String)

    fun requestDeviceXml(macAddress: String) {}

    fun storeKeys(macAddress: String, openType: GarminDeviceType?, longTermKey: ByteArray?, ediv: ByteArray?, rand: ByteArray?) =
        setDeviceKeys(macAddress, openType, longTermKey, ediv, rand)

    fun isHandshakeComplete(deviceInfo: DeviceInfoDTO): Boolean = false

    fun sendSyncReady(deviceInfo: DeviceInfoDTO) {}

    fun queueSyncReady(deviceInfo: DeviceInfoDTO) {}

    // The pairing flows' names for the members above (BleSetupStrategy, HandshakeOperation,
    // BtcDeviceStrategy, BtcNonSetupStrategy).
    fun sendMilestone(milestone: DataListener, macAddress: String, failure: PairingError?) = notifyMilestone(milestone, macAddress, failure)

    fun sendMilestoneWithDetail(milestone: DataListener, macAddress: String, failure: PairingError?, detail: String?) =
        notifyMilestoneWithTag(milestone, macAddress, failure, detail)

    fun notify(milestone: DataListener, macAddress: String, failure: PairingError?, tag: String? = null) =
        notifyMilestoneWithTag(milestone, macAddress, failure, tag)

    fun syncReady(deviceInfo: DeviceInfoDTO) = sendSyncReady(deviceInfo)

    fun readDeviceXml(macAddress: String) = requestDeviceXml(macAddress)

    fun getBleAuth(macAddress: String?): PairingData? = macAddress?.let { getDeviceInfo(it) }

    fun disconnect(unitId: Long, macAddress: String, forget: Boolean) = disconnect(macAddress)

    /** Lets the device service connect to the device. */
    fun connect(macAddress: String, deviceType: GarminDeviceType?) = setEnabledForType(macAddress, true, deviceType)

    fun connectAddress(macAddress: String, deviceType: GarminDeviceType?) = connect(macAddress, deviceType)

    fun connectBle(macAddress: String, secure: Boolean, deviceType: GarminDeviceType?) = connect(macAddress, deviceType)

    /** Stores the BLE link's keys, then lets it connect. */
    fun connectLink(macAddress: String, deviceType: GarminDeviceType?, longTermKey: ByteArray?, ediv: ByteArray?, rand: ByteArray?) {
        storeKeys(macAddress, deviceType, longTermKey, ediv, rand)
        connect(macAddress, deviceType)
    }

    /** The permission a sender of the pairing broadcasts holds. */
    fun getBroadcastPermission(context: Context): String? = com.garmin.android.util.Logger2.getBroadcastPermission(context)

    fun getReceiverPermission(context: Context): String? = com.garmin.android.util.Logger2.getReceiverPermission(context)

    /** The status the device service answers a handled passkey with. */
    val successStatus: Int
        get() = 1

    /** Sends the passkey to the device; 0 while nothing was sent. */
    fun sendPasskey(deviceModel: String, passkey: String): Int = 0

    fun handleAuthenticationFailure(deviceModel: String): Int = 0

    // Members AbstractGdiAdapter implements under these names.
    val model: String?

    val manufacturer: String?

    fun getPartNumber(): String?

    fun getHardwareVersion(): String?

    fun getBootloaderVersion(): String?

    fun getBuildDate(): String?

    fun getProductName(): String?

    fun getVendorId(): String?

    fun getChecksum(): String?

    fun getPublicKey(): String?

    fun getRegion(): String?

    fun getLanguage(): String?

    fun getAliasName(): String?

    fun getName(): String?

    fun getFirmwareVersion(): String?

    fun setVisible(macAddress: String, enabled: Boolean)

    fun setDeviceState(macAddress: String, enabled: Boolean)
}
