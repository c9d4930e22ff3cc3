package com.garmin.health

/**
 * Only the first four entries carry the OS scan error codes of the same names; the rest have a
 * null code.
 */
enum class ScanFailure(val code: Int? = null) {
    /** Fails to start scan as BLE scan with the same settings is already started by the app. */
    SCAN_FAILED_ALREADY_STARTED(1),
    /** Fails to start scan as app cannot be registered. */
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(2),
    /** Fails to start scan due an internal error */
    SCAN_FAILED_INTERNAL_ERROR(3),
    /** Fails to start power optimized scan as this feature is not supported. */
    SCAN_FAILED_FEATURE_UNSUPPORTED(4),
    /** Unknown BLE ScanFailure */
    SCAN_FAILED_UNKNOWN_OS_CODE,
    /** Missing requirements to scan for specified product */
    DISCOVERY_PRE_REQS_NOT_MET_BT,
    /** Missing requirements to scan for specified product */
    DISCOVERY_PRE_REQS_NOT_MET_LOCATION,
    /** Discovery timed out. */
    DISCOVERY_TIMEOUT
    ;

    /** Failures with an OS code are known, and so is SCAN_FAILED_UNKNOWN_OS_CODE. */
    val isKnown get() = code != null || this == SCAN_FAILED_UNKNOWN_OS_CODE

    companion object {
        /**
         * A code no entry has, such as 5, maps to SCAN_FAILED_UNKNOWN_OS_CODE, so this never
         * returns null. Entries with a null code never match.
         */
        fun fromCode(code: Int) = ScanFailure.values().firstOrNull { it.code == code }
            ?: SCAN_FAILED_UNKNOWN_OS_CODE
    }
}
