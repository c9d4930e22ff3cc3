package com.garmin.health

import android.content.Context
import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.PairingDevice

interface DeviceDatabaseDelegate {

    /**
     * The callback used by methods of [DeviceDatabaseDelegate].
     */
    interface Callback<T> {
        /**
         * Called when the method completes successfully.
         */
        fun onSuccess(result: T?)

        /**
         * Called when the method fails.
         */
        fun onFailure(exception: Throwable)
    }

    /**
     * Saves the device described by [pairingState] via [savePairedDevice] and reports the outcome through [callback].
     */
    fun startPairing(pairingState: PairingSession, context: Context, tag: String?, callback: Callback<Void>) {
        // Any exception, including the failed non-null assertion on deviceInfo, is reported
        // through onFailure and never thrown to the caller.
        try {
            val pairingDevice = pairingState.pairingDevice
            savePairedDevice(
                pairingState.deviceInfo!!,
                pairingDevice?.applicationKey,
                pairingState.pairingDevice,
                pairingState.garminDeviceXMLBytes,
                pairingState.gbleEdiv,
                pairingState.gbleRand,
                pairingState.gbleLongTermKey
            )
            // Reached only when savePairedDevice returns without throwing; the result is always
            // null.
            callback.onSuccess(null)
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    /**
     * Returns true when [getFeatureMap] has entries for [unitId].
     */
    fun isDevicePaired(unitId: Long): Boolean = getFeatureMap(unitId).isNotEmpty()

    /**
     * startPairing passes the application key as extraKeys, the device XML bytes as sessionKey,
     * then EDIV, rand and long-term key in that order.
     */
    fun savePairedDevice(
        deviceInfo: DeviceInfoDTO,
        extraKeys: String?,
        device: PairingDevice?,
        sessionKey: ByteArray?,
        challenge: ByteArray?,
        challengeResponse: ByteArray?,
        deviceNonce: ByteArray?
    )

    fun requestPairing(context: Context, unitId: Long, productNumber: String?, callback: Callback<Void>?)

    fun fetchDeviceInfo(macAddress: String, productNumber: String?, callback: Callback<PairingDevice>)

    fun saveDeviceXml(unitId: Long, deviceXml: ByteArray?): Boolean

    fun loadDeviceXml(unitId: Long): ByteArray?

    fun getFeatureMap(unitId: Long): Map<Int, String>

    /**
     * Does nothing by default.
     */
    fun setEnabled(unitId: Long, program: Int, enabled: Boolean) {}

    /**
     * Returns false by default.
     */
    fun isFeatureEnabled(unitId: Long, program: Int): Boolean = false

    /**
     * Returns -1 by default.
     */
    fun lookupId(unitId: Long, program: Int): Long = -1L

    /**
     * By default calls [requestPairing] for [unitId] without product number and callback.
     */
    fun removeDevice(unitId: Long) {
        // Reads PairingInitializer.dataCallback, so initialize must have run first or the lateinit
        // property throws.
        requestPairing(PairingInitializer.dataCallback.context, unitId, null, null)
    }


    fun saveDevice(
        deviceInfo: DeviceInfoDTO,
        extraKeys: String?,
        device: PairingDevice?,
        sessionKey: ByteArray?,
        challenge: ByteArray?,
        challengeResponse: ByteArray?,
        deviceNonce: ByteArray?
    ) = savePairedDevice(deviceInfo, extraKeys, device, sessionKey, challenge, challengeResponse, deviceNonce)

    // The pairing flows' names for the members above (BtcDeviceStrategy, BtcNonSetupStrategy,
    // DeviceRegistrationOperation).
    fun removeDevice(context: Context, unitId: Long, productNumber: String?, callback: Callback<Void>?) =
        requestPairing(context, unitId, productNumber, callback)

    fun getDeviceXml(unitId: Long): ByteArray? = loadDeviceXml(unitId)

    /** Saves a registered device without its XML and keys. */
    fun storeDevice(context: Context, device: PairingDevice?, deviceInfo: DeviceInfoDTO, callback: Callback<Void>?) {
        savePairedDevice(deviceInfo, device?.applicationKey, device, null, null, null, null)
        callback?.onSuccess(null)
    }
}
