/*
 * Receives pairing-status broadcasts and fans each one out to observers held in a list shared by
 * the companion. register must be called first; it installs one receiver instance for the five
 * handled actions, and later calls do nothing until unregister clears it. onReceive drops intents
 * that have no non-empty MAC address. It then calls the matching callback on each observer in the
 * order they were added. Observers override only the callbacks they need, since every callback
 * defaults to doing nothing.
 */
package com.garmin.health

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils

class DeviceEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action
        val macAddress = intent.getStringExtra(PairingIntents.EXTRA_MAC_ADDRESS)
        // A missing unit-id extra reads as 0.
        val unitId = intent.getLongExtra(PairingIntents.EXTRA_UNIT_ID, 0)
        // The null check sits beside isEmpty so that macAddress is smart-cast to non-null for the
        // callbacks.
        if (macAddress == null || TextUtils.isEmpty(macAddress)) {
            return
        }

        // Actions outside the five handled ones reach no callback; the authenticated action passes
        // only the address.
        for (observer in observers) {
            if (action == PairingIntents.ACTION_CONNECTING_FAILURE) {
                observer.onConnectingFailure(macAddress, unitId)
            } else if (action == PairingIntents.ACTION_HANDSHAKE_COMPLETED) {
                observer.onHandshakeCompleted(macAddress, unitId)
            } else if (action == PairingIntents.ACTION_DISCONNECTED) {
                observer.onDisconnected(macAddress, unitId)
            } else if (action == PairingIntents.ACTION_CONNECTING_TIMEOUT) {
                observer.onConnectingTimeout(macAddress, unitId)
            } else if (action == PairingIntents.ACTION_AUTHENTICATED) {
                observer.onAuthenticated(macAddress)
            }
        }
    }

    /**
     * Every callback has an empty default body, so an implementation may override any subset.
     */
    interface DeviceEventObserver {
        // device events
        fun onConnectingFailure(macAddress: String, unitId: DeviceUnitId) {}
        fun onHandshakeCompleted(macAddress: String, unitId: DeviceUnitId) {}
        fun onDisconnected(macAddress: String, unitId: DeviceUnitId) {}
        fun onConnectingTimeout(macAddress: String, unitId: DeviceUnitId) {}
        fun onAuthenticated(macAddress: String) {}
    }

    companion object {
        @JvmStatic
        fun register(context: Context) {
            // Prevents a second registration; the same receiver object stays in use until
            // unregister.
            if (instance != null) {
                return
            }
            instance = DeviceEventReceiver()
            val filter = IntentFilter()
            filter.addAction(PairingIntents.ACTION_CONNECTING_FAILURE)
            filter.addAction(PairingIntents.ACTION_HANDSHAKE_COMPLETED)
            filter.addAction(PairingIntents.ACTION_DISCONNECTED)
            filter.addAction(PairingIntents.ACTION_CONNECTING_TIMEOUT)
            filter.addAction(PairingIntents.ACTION_AUTHENTICATED)
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(instance, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(instance, filter)
            }
        }

        @JvmStatic
        fun unregister(context: Context) {
            // When nothing is registered this does nothing, so a repeated unregister does not
            // reach unregisterReceiver.
            if (instance != null) {
                context.unregisterReceiver(instance)
                instance = null
            }
        }

        @JvmStatic
        fun addObserver(observer: DeviceEventObserver) {
            // Duplicates are ignored, so an observer is called once per event however often it is
            // added.
            if (!observers.contains(observer)) {
                observers.add(observer)
            }
        }

        @JvmStatic
        fun removeObserver(observer: DeviceEventObserver) {
            if (observers.contains(observer)) {
                observers.remove(observer)
            }
        }

        private var instance: DeviceEventReceiver? = null
        /**
         * Shared by every onReceive call; the order in which observers are added is the order in
         * which they are notified.
         */
        private val observers = ArrayList<DeviceEventObserver>()
    }
}
