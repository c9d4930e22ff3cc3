package com.garmin.health

import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.DeviceRegistrationDTO
import org.json.JSONObject

interface ServerDelegate {
    /**
     * The callback used by this delegate.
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

        // The name RetroServerDelegate reports a result under.
        fun onResult(result: T?) = onSuccess(result)
    }

    /**
     * Reports a null result and returns null by default.
     */
    fun requestDeviceInfo(pairingData: PairingSession, callback: Callback<DeviceRegistrationDTO?>): CancelableTask? {
        // The callback fires before returning, so callers get the result before the task handle;
        // null means there is no task to cancel.
        callback.onSuccess(null)
        return null
    }

    /**
     * Reports a null result and returns null by default.
     */
    fun registerDevice(
        unitId: Long,
        macAddress: String,
        deviceCapabilities: String,
        hasConfiguration: Boolean,
        sessionKeyBase64: String?,
        deviceXml: String?,
        langList: String?,
        callback: Callback<JSONObject?>
    ): CancelableTask? {
        callback.onSuccess(null)
        return null
    }

    fun uploadPairingData(
        unitId: Long,
        productNumber: Int,
        deviceXmlBytes: ByteArray,
        callback: Callback<PairingUploadResult?>
    ): CancelableTask?

    /**
     * Passes the unit id, product number and device XML of [pairingData] to [uploadPairingData].
     */
    fun uploadPairingState(pairingData: PairingSession, callback: Callback<PairingUploadResult?>): CancelableTask? {
        val theBytes = pairingData.garminDeviceXMLBytes
        // A session without device info is reported as a failure through the callback.
        val deviceInfo = pairingData.deviceInfo
        if (deviceInfo == null) {
            callback.onFailure(IllegalStateException("Device info is not set"))
            return null
        }
        return uploadPairingData(pairingData.unitId, deviceInfo.productNumber, theBytes, callback)
    }

    /**
     * Uploads the device XML of [pairingData] via [uploadDeviceXml]; reports a null result when
     * the device info or the XML is missing.
     */
    fun requestDeviceXml(pairingData: PairingSession, callback: Callback<String?>): CancelableTask? {
        val deviceInfo = pairingData.deviceInfo
        // Both device info and XML must be present; otherwise the callback gets null and no task
        // is returned.
        if (deviceInfo != null && pairingData.garminDeviceXMLBytes != null) {
            return uploadDeviceXml(deviceInfo, pairingData.garminDeviceXMLBytes, callback)
        }
        callback.onSuccess(null)
        return null
    }

    /**
     * Same as [fetchSettingsWithFlag] with the flag set.
     */
    fun fetchSettings(unitId: Long, callback: Callback<DeviceSettingsResult?>?): RequestHandle? =
        fetchSettingsWithFlag(unitId, true, callback)

    fun fetchSettingsWithFlag(
        unitId: Long,
        updateVersion: Boolean,
        callback: Callback<DeviceSettingsResult?>?
    ): RequestHandle?

    /**
     * Reports a null result, if a callback is given, and returns null by default.
     */
    fun uploadDeviceXml(
        device: DeviceInfoDTO,
        deviceXmlBytes: ByteArray,
        callback: Callback<String?>?
    ): CancelableTask? {
        // With no callback the default has no visible effect.
        callback?.onSuccess(null)
        return null
    }

    /**
     * Reports an empty string by default.
     */
    fun fetchServerStatus(callback: Callback<String>) {
        // An empty string is reported as success, not failure.
        callback.onSuccess("")
    }

    // Requests of the pairing flows (BtcDeviceStrategy, DeviceRegistrationOperation,
    // DeviceBondChecker). The registration is [uploadPairingData] / [uploadPairingState] under the
    // flows' name (the callback gets a RegistrationResponse or null either way); the others report
    // a null result and return null by default.
    @Suppress("UNCHECKED_CAST")
    fun registerDevice(unitId: Long, productNumber: Int, deviceXml: ByteArray, callback: Callback<RegistrationResponse>): CancelableTask? =
        uploadPairingData(unitId, productNumber, deviceXml, callback as Callback<PairingUploadResult?>)

    @Suppress("UNCHECKED_CAST")
    fun registerDevice(pairingData: PairingSession, callback: Callback<RegistrationResponse>): CancelableTask? =
        uploadPairingState(pairingData, callback as Callback<PairingUploadResult?>)

    fun unregisterDevice(unitId: Long, callback: Callback<Any>?): CancelableTask? {
        callback?.onSuccess(null)
        return null
    }

    fun uploadPairingState(
        unitId: Long,
        macAddress: String,
        capabilitiesBase64: String,
        ble: Boolean,
        edivBase64: String?,
        randBase64: String?,
        longTermKeyBase64: String?,
        callback: Callback<Any>
    ): CancelableTask? {
        callback.onSuccess(null)
        return null
    }

    /** The firmware check of a registered device: its XML goes up as in [uploadDeviceXml]. */
    fun fetchRecord(device: DeviceInfoDTO, deviceXmlBytes: ByteArray, callback: Callback<String?>?): CancelableTask? =
        uploadDeviceXml(device, deviceXmlBytes, callback)

    fun requestBondingState(callback: Callback<Boolean>) {
        callback.onSuccess(null)
    }
}
