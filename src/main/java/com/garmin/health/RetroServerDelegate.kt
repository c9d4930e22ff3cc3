/*
 * Implements ServerDelegate without contacting any server. Each overridden request either falls
 * back to the interface's default, or hands its callback a null result at once, most of them
 * returning a no-op task whose cancel does nothing. requestDeviceXml sends a session that holds
 * both device info and XML bytes through uploadDeviceXml. uploadPairingState and uploadPairingData
 * both end in registerDeviceStub. Callers therefore get their callback before they receive the
 * returned handle.
 */
package com.garmin.health

import com.garmin.device.pairing.devices.DeviceInfoDTO
import com.garmin.device.pairing.devices.DeviceRegistrationDTO
import com.garmin.health.ServerDelegate.Callback
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Base class containing implementations of requests from [ServerDelegate] interface
 * that make no actual calls to the server.
 */
open class RetroServerDelegate : ServerDelegate {

    private val log: Logger = LoggerFactory.getLogger("PAIR#RetroServerDelegate")

    override fun fetchSettings(unitId: Long, callback: Callback<ActivityTrackerInfo?>?) =
        super.fetchSettings(unitId, callback)

    override fun requestDeviceXml(pairingState: PairingSession, callback: Callback<String?>) =
        pairingState.run {
            // Both values are required; if either is missing, the call falls back to the
            // ServerDelegate default instead.
            if (deviceInfo != null && garminDeviceXMLBytes != null) {
                uploadDeviceXml(deviceInfo!!, garminDeviceXMLBytes!!, callback)
            } else
                super.requestDeviceXml(pairingState, callback)
        }

    override fun requestDeviceInfo(pairingState: PairingSession, callback: Callback<DeviceRegistrationDTO?>) =
        super.requestDeviceInfo(pairingState, callback)

    override fun uploadPairingState(pairingState: PairingSession, callback: Callback<RegistrationResponse?>) =
        pairingState.run {
            // The !! on deviceInfo, garminDeviceXMLBytes and verified throws NullPointerException
            // before any callback runs if the session lacks them, while a null device counts as
            // not AAT capable.
            registerDeviceStub(unitId, deviceInfo!!.productNumber, garminDeviceXMLBytes!!, device?.isAatCapable ?: false, verified!!, callback)
        }

    override fun uploadPairingData(unitId: Long, productNumber: Int, deviceXmlBytes: ByteArray, callback: Callback<RegistrationResponse?>) =
        registerDeviceStub(unitId, productNumber, deviceXmlBytes, false, false, callback)

    private fun registerDeviceStub(
        unitId: Long,
        productNumber: Int,
        deviceXmlBytes: ByteArray?,
        isAatCapable: Boolean,
        verified: Boolean,
        callback: Callback<RegistrationResponse?>
    ): CancelableTask {
        // The callback runs synchronously, so it has already finished when the caller gets the
        // returned task.
        callback.onResult(null)
        return NoOpRegistrationRequest
    }

    object NoOpRegistrationRequest : CancelableTask {
        override fun cancel() {}
    }

    override fun uploadDeviceXml(device: DeviceInfoDTO, deviceXmlBytes: ByteArray, callback: Callback<String?>?) =
        NoOpStringRequest.apply { callback?.run { onResult(null) } }
    object NoOpStringRequest : CancelableTask {
        override fun cancel() {}
    }

    override fun fetchSettingsWithFlag(unitId: Long, flag: Boolean, callback: Callback<ActivityTrackerInfo?>?) =
        NoOpTrackerInfoRequest().apply { callback?.onResult(null) }
    class NoOpTrackerInfoRequest : RequestHandle {
        override fun cancel() {}
        override val unitId: Long
            get() = 0

    }

    override fun registerDevice(
        unitId: Long,
        macAddress: String,
        deviceCapabilities: String,
        isAatCapable: Boolean,
        serialNumber: String?,
        partNumber: String?,
        firmwareVersion: String?,
        callback: Callback<JSONObject?>
    ) = NoOpJsonRequest.apply { callback.onResult(null) }

    object NoOpJsonRequest : CancelableTask {
        override fun cancel() {}
    }

    override fun fetchServerStatus(callback: Callback<String>) {
        callback.onResult(null)
    }

    private enum class TrackerStatus(var status: String) {
        ACTIVE("active"),
        ACTIVE_OFF("active_activity_tracking_off"),
        RETIRED("retired"),
        ;
    }
}
