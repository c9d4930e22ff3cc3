/*
 * Listens for device-paired and device-removed broadcasts sent by other apps and forwards them to
 * a DeviceListener. register and unregister add or remove the receiver on the stored context;
 * isRegistered keeps repeated calls from registering twice. Both do nothing without a context.
 * onReceive drops intents that lack a positive unit id or come from a package not in appList, then
 * dispatches by action. A removal broadcast for the same unit within two seconds of the last
 * accepted one is suppressed.
 */
package com.garmin.health

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.LongSparseArray
import androidx.core.content.ContextCompat
import ch.qos.logback.classic.Logger

class OtherAppBroadcastReceiver(
    private val listener: DeviceListener,
    private val context: Context?,
    private val appList: Collection<DeviceFilter>
) : BroadcastReceiver() {
    companion object {
        private val LOGGER: Logger = AppLoggerFactory.getNamedLogger("DM#OtherAppBroadcastReceiver")

        private val ACTIONS: Set<String> = setOf(
            "com.garmin.device.sharing.management.ACTION_NEW_DEVICE_PAIRED",
            "com.garmin.device.sharing.management.ACTION_DEVICE_REMOVED"
        )
    }

    private var isRegistered = false
    /**
     * Maps each unit id to the time in milliseconds of its last accepted removal broadcast;
     * guarded by synchronizing on the map itself.
     */
    private val unitTimestamps = LongSparseArray<Long>()

    fun register() {
        if (context == null) {
            LOGGER.warn("Cannot register. Missing context")
            return
        }

        if (!isRegistered) {
            val filter = IntentFilter()
            for (action: String in ACTIONS) {
                filter.addAction(action)
            }
            // The senders are other apps, so the receiver is exported; from Android 14 a receiver
            // registered without an export flag throws a SecurityException.
            ContextCompat.registerReceiver(context, this, filter, null, null, ContextCompat.RECEIVER_EXPORTED)
            isRegistered = true
        }
    }

    fun unregister() {
        if (context == null) {
            LOGGER.warn("Cannot unregister. Missing context")
            return
        }

        if (isRegistered) {
            try {
                // Throws IllegalArgumentException when the system has no record of this receiver.
                // The flag is still cleared in finally, so a later register starts fresh.
                context.unregisterReceiver(this)
            } catch (e: IllegalArgumentException) {
                LOGGER.error("somewhere registration is lost", e)
            } finally {
                isRegistered = false
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }

        // Unit ids of zero or less, including the -1 default when the extra is absent, are treated
        // as missing.
        val unitId = intent.getLongExtra("com.garmin.device.sharing.management.EXTRA_UNIT_ID", -1L)

        if (unitId <= 0) {
            return
        }

        // Allow only registered apps to send us broadcasts
        val sourcePackage = intent.getStringExtra("com.garmin.device.sharing.management.EXTRA_SOURCE_PACKAGE")
        // The sender's declared package must equal the packageName of one of the filters in
        // appList.
        if (appList.none { it.packageName == sourcePackage }) {
            LOGGER.debug("Ignoring " + intent.action + " from unregistered app [" + sourcePackage + "]")
            return
        }

        val productNumber = intent.getIntExtra("com.garmin.device.sharing.management.EXTRA_PRODUCT_NUMBER", 0)

        // A missing or non-positive product number is passed on as an empty string.
        val protoString = if (productNumber > 0) productNumber.toString() else ""

        when (intent.action) {
            "com.garmin.device.sharing.management.ACTION_NEW_DEVICE_PAIRED" -> {
                LOGGER.debug("ACTION_NEW_DEVICE_PAIRED")
                // The third argument is true when the sending package differs from the receiving
                // context's own package. Pairing broadcasts are not de-duplicated.
                listener.onDevicePaired(unitId, protoString, sourcePackage != context?.packageName)
            }
            "com.garmin.device.sharing.management.ACTION_DEVICE_REMOVED" -> {
                synchronized(unitTimestamps) {
                    val unitTimestamp = unitTimestamps[unitId] ?: 0L
                    val currentTimeMillis = System.currentTimeMillis()

                    // A removal within 2000 ms of the last accepted one is dropped. Accepted at
                    // 10000, a repeat at 11500 is ignored and one at 12001 passes. Dropped
                    // broadcasts do not refresh the stored time.
                    if (unitTimestamp + 2000 > currentTimeMillis) {
                        LOGGER.trace("Ignoring duplicate broadcast " + intent.action + " for [" + unitId + "].")
                        return
                    }

                    // Stored inside the lock, so two simultaneous broadcasts for one unit cannot
                    // both pass the check.
                    unitTimestamps.put(unitId, currentTimeMillis)
                }

                LOGGER.debug("ACTION_DEVICE_REMOVED")
                listener.onDeviceRemoved(unitId, protoString, sourcePackage != context?.packageName)
            }
        }
    }
}
