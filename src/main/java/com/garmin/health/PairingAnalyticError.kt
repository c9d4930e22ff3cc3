/*
 * Builds an analytics record from a PairingException. Three lookups on the exception's failure
 * supply the record's fields. One gives a coarse group name, one gives an error domain used as the
 * error type, and one gives an optional extra description. That description is joined with the
 * exception message into a fixed-format text. The stack trace field is always an empty string.
 */
package com.garmin.health

data class PairingAnalyticError constructor(
    internal val errorGroupName: String,
    internal val errorType: String,
    internal val errorMessage: String,
    internal val errorStackTrace: String
) {

    companion object {
        /**
         * Domain strings become errorType. Failures without a specific domain fall back to the
         * pairing-other domain.
         */
        private const val CONNECTING_DOMAIN = "com.garmin.deviceConnectingDomain"
        private const val RESETTING_DOMAIN = "com.garmin.deviceResettingDomain"
        private const val REGISTERING_DOMAIN = "com.garmin.deviceRegisteringDomain"
        private const val SYNCING_DOMAIN = "com.garmin.deviceSyncingDomain"
        private const val PAIRING_OTHER_DOMAIN = "com.garmin.devicePairingOtherDomain"

        /**
         * Group strings become errorGroupName; several failures map to the same group.
         */
        private const val BAD_BLUETOOTH_GROUP = "badbluetooth"
        private const val CONNECTING_TIMEOUT_GROUP = "connectingdevicetimeout"
        private const val CONNECTING_FAILURE_GROUP = "connectingfailure"
        private const val DISCONNECTED_GROUP = "disconnecteddevice"
        private const val NETWORK_GROUP = "network"
        private const val PASSKEY_TIMEOUT_GROUP = "passkeytimeout"
        private const val RESET_FAILURE_GROUP = "resetfailure"
        private const val SYNC_FAILURE_GROUP = "syncfailure"
        private const val PAIR_ABORTED_GROUP = "pairaborted"
        private const val REGISTRATION_FAILURE_GROUP = "deviceregistrationfailure"
        private const val JSON_PARSING_GROUP = "jsonParsingException"
        private const val DEVICE_INFO_NULL_GROUP = "deviceinfonull"
        private const val XML_DOWNLOAD_FAILURE_GROUP = "devicexmldownloadfailure"
        private const val OTHER_FATAL_GROUP = "otherfatal"

        /**
         * The record carries no stack trace. Only the failure value and the exception message feed
         * the other three fields.
         */
        fun from(pairingError: PairingException): PairingAnalyticError {
            return PairingAnalyticError(
                errorGroupName = getGroupName(pairingError),
                errorType = getErrorType(pairingError),
                errorMessage = getErrorMessage(pairingError),
                errorStackTrace = ""
            )
        }

        private fun getErrorMessage(pairingException: PairingException): String {
            val message = pairingException.message
            val extraInfo = getExtraErrorMessage(pairingException)
            // For example, a NETWORK failure with a null message gives "Failure Code = [none] -
            // Extra Info = [General network error]". A failure with no extra info shows "none" in
            // the second bracket.
            return "Failure Code = [${message ?: "none"}] - Extra Info = [${extraInfo ?: "none"}]"
        }

        private fun getGroupName(pairingException: PairingException): String {
            // This when has no else branch, so as an expression it must cover every failure value.
            // Any new value must be given a group here before the code compiles.
            return when (pairingException.failure) {
                PairingFailure.BAD_BLUETOOTH -> BAD_BLUETOOTH_GROUP
                PairingFailure.PASSKEY_TIMEOUT -> PASSKEY_TIMEOUT_GROUP
                PairingFailure.CONNECTION_TIMED_OUT -> CONNECTING_TIMEOUT_GROUP
                PairingFailure.CONNECTION_FAILURE -> CONNECTING_FAILURE_GROUP
                PairingFailure.DISCONNECTION -> DISCONNECTED_GROUP
                PairingFailure.NETWORK -> NETWORK_GROUP
                // NETWORK and NO_INTERNET_CONNECTION share the network group. INVALID_UNIT_ID, the
                // two HTTP failures and NULL_OR_EMPTY_DEVICE_XML_BYTES share the registration
                // group.
                PairingFailure.NO_INTERNET_CONNECTION -> NETWORK_GROUP
                PairingFailure.RESET_FAILURE -> RESET_FAILURE_GROUP
                PairingFailure.DEVICE_INFO_OBJ_NULL -> DEVICE_INFO_NULL_GROUP
                PairingFailure.INVALID_UNIT_ID -> REGISTRATION_FAILURE_GROUP
                PairingFailure.HTTP_CONFLICT_409 -> REGISTRATION_FAILURE_GROUP
                PairingFailure.HTTP_INTERNAL_ERROR_500 -> REGISTRATION_FAILURE_GROUP
                PairingFailure.NULL_OR_EMPTY_DEVICE_XML_BYTES -> REGISTRATION_FAILURE_GROUP
                PairingFailure.XML_DOWNLOAD_FAILURE -> XML_DOWNLOAD_FAILURE_GROUP
                PairingFailure.JSON_PARSING_EXCEPTION -> JSON_PARSING_GROUP
                PairingFailure.SYNC_FAILURE -> SYNC_FAILURE_GROUP
                PairingFailure.ABORTED -> PAIR_ABORTED_GROUP
                PairingFailure.OTHER_FATAL -> OTHER_FATAL_GROUP
            }
        }

        private fun getErrorType(pairingException: PairingException): String {
            // Only connection, reset, registration and sync failures get a specific domain. For
            // example, NULL_OR_EMPTY_DEVICE_XML_BYTES is grouped with registration failures but
            // falls through to the pairing-other domain here.
            return when (pairingException.failure) {
                PairingFailure.BAD_BLUETOOTH -> CONNECTING_DOMAIN
                PairingFailure.PASSKEY_TIMEOUT -> CONNECTING_DOMAIN
                PairingFailure.CONNECTION_TIMED_OUT -> CONNECTING_DOMAIN
                PairingFailure.CONNECTION_FAILURE -> CONNECTING_DOMAIN
                PairingFailure.DISCONNECTION -> CONNECTING_DOMAIN
                PairingFailure.RESET_FAILURE -> RESETTING_DOMAIN
                PairingFailure.HTTP_CONFLICT_409 -> REGISTERING_DOMAIN
                PairingFailure.HTTP_INTERNAL_ERROR_500 -> REGISTERING_DOMAIN
                PairingFailure.INVALID_UNIT_ID -> REGISTERING_DOMAIN
                PairingFailure.SYNC_FAILURE -> SYNCING_DOMAIN
                else -> PAIRING_OTHER_DOMAIN
            }
        }

        private fun getExtraErrorMessage(pairingException: PairingException): String? {
            // BAD_BLUETOOTH, PASSKEY_TIMEOUT, CONNECTION_TIMED_OUT, CONNECTION_FAILURE,
            // XML_DOWNLOAD_FAILURE and OTHER_FATAL hit the else branch and return null, which
            // getErrorMessage prints as "none".
            return when (pairingException.failure) {
                PairingFailure.RESET_FAILURE -> "Reset operation failed"
                PairingFailure.DEVICE_INFO_OBJ_NULL -> "Device info object (created after handshake) is NULL"
                PairingFailure.SYNC_FAILURE -> "Sync failed at the end of the pairing setup"
                PairingFailure.INVALID_UNIT_ID -> "Invalid device unit id during registration"
                PairingFailure.HTTP_CONFLICT_409 -> "HTTP_CONFLICT_409 during registration"
                PairingFailure.HTTP_INTERNAL_ERROR_500 -> "HTTP_INTERNAL_ERROR_500 during registration"
                PairingFailure.NULL_OR_EMPTY_DEVICE_XML_BYTES -> "NULL_OR_EMPTY_DEVICE_XML_BYTES during registration"
                PairingFailure.JSON_PARSING_EXCEPTION -> "Error parsing JSON during pairing server operations"
                PairingFailure.DISCONNECTION -> "Device disconnected during pairing"
                PairingFailure.ABORTED -> "User aborted the pairing setup"
                PairingFailure.NO_INTERNET_CONNECTION -> "No internet connection"
                PairingFailure.NETWORK -> "General network error"
                else -> null
            }
        }
    }
}
