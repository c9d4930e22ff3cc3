/*
 * Checks Bluetooth, location permission and, from API 23, location services before a scan. On the
 * first unmet check it runs the matching action on the activity and returns a ScanFailure, or
 * returns null when all pass. The three actions come in through the constructor, usually via
 * Builder, which takes caller-supplied functions when set and otherwise builds dialog or
 * system-request actions from the configured strings and request codes. The location action has no
 * fallback, so build throws unless enableLocationFunc or all three location strings are set.
 */
package com.garmin.health

import android.app.Activity
import android.os.Build

class PreReqChecker(
    private val enableBtFunc: (Activity) -> Unit,
    private val enableLocationFunc: (Activity) -> Unit,
    private val requestLocationPermissionFunc: (Activity) -> Unit
) {

    /**
     * At most one action runs per call: with both Bluetooth and location off, only the Bluetooth
     * action runs and the BT failure is returned.
     */
    fun checkPreReqs(activity: Activity): ScanFailure? =
        when {
            !PreReqs.settings.isBluetoothEnabled() -> {
                logger.error("BT not enabled")
                enableBtFunc(activity)
                ScanFailure.DISCOVERY_PRE_REQS_NOT_MET_BT
            }

            !PreReqs.settings.hasLocationPermission(activity) -> {
                requestLocationPermissionFunc(activity)
                // Missing permission and disabled location services return the same LOCATION
                // failure, so the value alone doesn't say which one was unmet.
                ScanFailure.DISCOVERY_PRE_REQS_NOT_MET_LOCATION
            }

            // From API 23 on, location services must be enabled as well.
            Build.VERSION.SDK_INT >= 23 && !PreReqs.settings.isLocationEnabled(activity) -> {
                logger.error("Location not enabled")
                enableLocationFunc(activity)
                ScanFailure.DISCOVERY_PRE_REQS_NOT_MET_LOCATION
            }

            else -> null
        }


    class Builder {
        /**
         * Each request code stays 0 unless its setter supplies another value.
         */
        private var btRequestCode: Int = 0
        private var btTitle: String? = null
        private var btMessage: String? = null
        private var btButton: String? = null

        /**
         * When set, this function is used as is and the Bluetooth dialog strings are ignored.
         */
        var enableBtFunc: ((Activity) -> Unit)? = null

        private var locationRequestCode: Int = 0
        private var locationMessage: String? = null
        private var locationPositive: String? = null
        private var locationNegative: String? = null

        var enableLocationFunc: ((Activity) -> Unit)? = null

        private var permissionRequestCode: Int = 0
        private var permissionTitle: String? = null
        private var permissionMessage: String? = null

        var requestLocationPermissionFunc: ((Activity) -> Unit)? = null


        /**
         * Functions set directly take precedence; only the missing ones are derived from the
         * dialog settings.
         */
        fun build(): PreReqChecker {
            val enableBt = enableBtFunc ?: bluetoothAction()
            val enableLocation = enableLocationFunc ?: locationAction()
            val requestPermission = requestLocationPermissionFunc ?: permissionAction()
            return PreReqChecker(enableBt, enableLocation, requestPermission)
        }

        private fun bluetoothAction(): (Activity) -> Unit {
            // The custom dialog needs all three strings; with any of them missing, the plain
            // enable request is used, still with btRequestCode.
            return if (btTitle != null && btMessage != null && btButton != null) {
                { activity -> PreReqs.settings.showBluetoothDialog(activity, btTitle!!, btMessage!!, btButton!!, btRequestCode) }
            } else {
                { activity -> PreReqs.settings.enableBluetooth(activity, btRequestCode) }
            }
        }

        private fun permissionAction(): (Activity) -> Unit {
            // Title and message may be null and are passed on unchanged.
            return { activity -> PreReqs.settings.showPermissionDialog(activity, permissionRequestCode, permissionTitle, permissionMessage) }
        }

        private fun locationAction(): (Activity) -> Unit {
            if (locationMessage == null || locationPositive == null || locationNegative == null) {
                // This is thrown from build, before any checker exists.
                throw IllegalArgumentException("Must supply either enableLocationFunc or enableLocation messaging strings")
            }

            return { activity -> PreReqs.settings.showLocationDialog(activity, locationMessage!!, locationPositive!!, locationNegative!!, locationRequestCode) }
        }

        /**
         * Calling this with only a request code leaves the strings null, which selects the plain
         * enable request.
         */
        fun setBtDialog(
            requestCode: Int = 0,
            title: String? = null,
            message: String? = null,
            button: String? = null
        ): Builder {
            btRequestCode = requestCode
            btTitle = title
            btMessage = message
            btButton = button
            return this
        }

        /**
         * Unlike the other setters, the strings here are required, since locationAction needs all
         * three.
         */
        fun setLocationDialog(
            message: String,
            positive: String,
            negative: String,
            requestCode: Int = 0
        ): Builder {
            locationRequestCode = requestCode
            locationMessage = message
            locationPositive = positive
            locationNegative = negative
            return this
        }

        fun setPermissionDialog(
            requestCode: Int = 0,
            title: String? = null,
            message: String? = null
        ): Builder {
            permissionRequestCode = requestCode
            permissionTitle = title
            permissionMessage = message
            return this
        }
    }


    companion object {
        private val logger = AppLoggerFactory.getNamedLogger("DISC#PreReqChecker")
    }
}
