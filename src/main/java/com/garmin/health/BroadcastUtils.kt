/*
 * Decides whether a received broadcast Intent refers to a given device, and writes broadcasts to a
 * debug log. matchesDevice and matchesAnyDevice compare a unit id first and fall back to MAC
 * addresses, reading either a DeviceProfile extra or plain unit-id and MAC extras. matchesAddress
 * compares by MAC only. Every helper is a stateless companion function exposed to Java as a
 * static.
 */
package com.garmin.health

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garmin.device.datatypes.DeviceProfile
import org.slf4j.Logger

class BroadcastUtils {
    companion object {
        /**
         * Prefix on every logged broadcast line, so these entries can be filtered out of the log.
         */
        const val RECEIVED_BROADCAST_TAG = "#receivedBroadcast"

        @JvmStatic
        fun matchesDevice(intent: Intent?, unitId: Long?, macAddress: String?): Boolean
        {
            // A null MAC becomes an empty set, so a match can then come only from the unit id.
            val macAddressList: Set<String> = if (macAddress == null) emptySet() else setOf(macAddress)
            return matchesAnyDevice(intent, unitId, macAddressList)
        }

        @JvmStatic
        fun matchesAnyDevice(broadcast: Intent?, unitId: Long?, addresses: Collection<String>): Boolean
        {
            // An intent without extras can carry neither a unit id nor an address, so it never
            // matches.
            if (broadcast == null || broadcast.extras == null) {
                return false
            }

            // -1 is the "unknown" unit id, the same default used for the extra below, so it skips
            // straight to address matching.
            if ((unitId != null) && (unitId != -1L)) {
                // Try to get unit id from the device profile first
                var dp = broadcast.getParcelableExtra<DeviceProfile>(PairingIntents.EXTRA_DEVICE_PROFILE)
                val broadcastUnitId = if (dp != null) {
                    dp.unitId
                } else {
                    broadcast.getLongExtra(PairingIntents.EXTRA_UNIT_ID, -1)
                }

                // A positive broadcast unit id settles the result on its own; for example, unitId
                // 5 against a broadcast id of 7 is false even when a MAC matches. Only a missing
                // id (-1 or 0) falls through to the MAC comparison.
                if (broadcastUnitId > 0) {
                    return (broadcastUnitId == unitId)
                }
            }
            // Result accumulates with a non-short-circuit or: one matching address out of many
            // makes it true, and an empty collection leaves it false.
            var matches = false
            for (macAddressIterator in addresses) {
                val broadcastDp = broadcast.getParcelableExtra<DeviceProfile>(
                    PairingIntents.EXTRA_DEVICE_PROFILE
                )
                if (broadcastDp != null) {
                    // With a profile, both its primary and its dual-pairing MAC count, compared
                    // without regard to case.
                    matches = matches or (macAddressIterator.equals(
                        broadcastDp.macAddress,
                        ignoreCase = true
                    ) || macAddressIterator.equals(broadcastDp.dualPairingMacAddress, true))
                } else {
                    val mac = broadcast.getStringExtra(PairingIntents.EXTRA_MAC_ADDRESS)

                    // Without a profile, the plain MAC extra is used; an absent or empty one never
                    // matches.
                    if (!TextUtils.isEmpty(mac)) {
                        matches = matches or mac!!.equals(macAddressIterator, true)
                    }
                }
            }
            return matches
        }
        
        @JvmStatic
        fun matchesAddress(intent: Intent?, macAddress: String?): Boolean
        {
            // An empty or null target address never matches anything.
            if (TextUtils.isEmpty(macAddress)) {
                return false
            }

            if (intent == null || intent.extras == null || TextUtils.isEmpty(macAddress)) {
                return false
            }

            val dp = intent.getParcelableExtra<DeviceProfile>(PairingIntents.EXTRA_DEVICE_PROFILE)
            // With no profile, fall back to the plain MAC extra, compared case-insensitively.
            if (dp == null) {
                val mac: String? = intent.getStringExtra(PairingIntents.EXTRA_MAC_ADDRESS)
                return !TextUtils.isEmpty(mac) && mac.equals(macAddress, ignoreCase = true)
            }
            // Unlike matchesAnyDevice, only the profile's primary MAC is checked here, not the
            // dual-pairing one.
            return macAddress.equals(dp.macAddress, ignoreCase = true)
        }

        @JvmStatic
        @JvmOverloads
        fun logBroadcast(logger: Logger, action: String?, extras: Bundle?, logTag: String? = null)
        {
            val debugStringBuilder = java.lang.StringBuilder()
            // @JvmOverloads gives Java callers a three-argument form that leaves the tag out.
            if (logTag != null) {
                debugStringBuilder
                    .append("[")
                    .append(logTag)
                    .append("]")
            }
            // Without a tag the line starts with a space, e.g. "#receivedBroadcast ACTION_X:no
            // extras".
            debugStringBuilder
                .append(" ")
                .append(action)
                .append(":")
            if (extras == null) {
                debugStringBuilder.append("no extras")
            } else {
                // Each extra goes on its own indented line, as "key (value) (class name)", e.g.
                // "count (5) (java.lang.Integer)".
                for (key: String? in extras.keySet()) {
                    debugStringBuilder.append("\n  ")
                    val value: Any? = extras.get(key)
                    // A null value still adds the indent but no text, so it shows up as a blank
                    // line.
                    if (value != null) {
                        val line = String.format("%s (%s) (%s)",
                            key, value.toString(), value.javaClass.name
                        )
                        debugStringBuilder.append(line)
                    }
                }
            }
            logger.debug("$RECEIVED_BROADCAST_TAG$debugStringBuilder")
        }
    }
}
