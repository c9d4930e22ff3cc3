package com.garmin.device.pairing.devices

import com.garmin.health.CompletionCallback
import com.garmin.health.DeviceJsonParser
import org.json.JSONArray
import org.json.JSONException

/**
 * @param primaryActivityTrackerId ID of the device to display as the primary tracker.
 * @param primaryActivityTrackerName The device name to display as the primary tracker.
 * @param deviceId ID of the device.
 */
data class DeviceRegistrationDTO(
    var primaryActivityTrackerId: Long = 0L,
    var primaryActivityTrackerName: String? = null,

    var deviceId: Long = 0L,

    var aatOnThisAccount: Boolean = false,
    var thisDeviceAATOnOtherAccount: Boolean = false,
    var previousAssociationWithOther: Boolean = false,
) {
    override fun toString(): String {
        return "DeviceRegistrationDTO(" +
                "primaryActivityTrackerID=$primaryActivityTrackerId, " +
                "primaryActivityTrackerName=$primaryActivityTrackerName, " +
                "deviceID=$deviceId, " +
                "aatOnThisAccount=$aatOnThisAccount, " +
                "thisDeviceAATOnOtherAccount=$thisDeviceAATOnOtherAccount, " +
                "previousAssociationWithOther=$previousAssociationWithOther)"
    }

    companion object Parser {
        /**
         * Populates the passed DeviceRegistrationDTO with data from the passed JSON array.
         * Expects to receive a [JSONArray] response, and pick the first visible device in the list.
         * @param responseArray a JSONArray which contains json full profiles of devices (with id, name, isVisible, etc)
         * @param result an object to update with the result
         * @param completion is called when parsing has finished, or with the error if parsing failed.
         */
        @JvmStatic
        fun populateFromJson(
            responseArray: JSONArray? ,
            result: DeviceRegistrationDTO,
            completion: CompletionCallback
        ) {
            // A null array is not an error: completion succeeds and result keeps whatever values
            // it already had.
            if (responseArray == null) {
                completion.onSuccess()
                return
            }
            val deviceJsonParser = DeviceJsonParser()
            var firstVisibleDevice: DeviceDto? = null
            try {
                // An empty array skips the loop entirely, so result is left unchanged and
                // onSuccess still runs.
                for (i in 0..<responseArray.length()) {
                    // Picks the first visible tracker
                    val jsonObject = responseArray.getJSONObject(i)
                    val device = deviceJsonParser.parse(jsonObject)  // it may return null
                    // Comparing with true treats a null device or a null visibility as not
                    // visible. Only the first visible entry is used, even when later ones are
                    // visible too.
                    if (device?.isVisible == true) {
                        firstVisibleDevice = device
                        break
                    }
                }
                // When no entry is visible, result keeps its existing tracker ID and name.
                if (firstVisibleDevice != null) {
                    result.primaryActivityTrackerId = firstVisibleDevice.deviceId
                    result.primaryActivityTrackerName = firstVisibleDevice.displayName
                }
                completion.onSuccess()
            } catch (e: JSONException) {
                completion.onError(e)
            }
        }
    }
}
