// Stand-in for the watch SDK type PairingService, which the tree lacks (watch transport, see README): probes found devices for their profile while a discovery runs.
package com.garmin.health

import android.content.Context

class PairingService private constructor(private val context: Context?) {
    private var excluded: Set<String> = emptySet()
    private var probe: DeviceProbe? = null
    private var callback: DeviceCallback? = null

    /** Starts probing; a device is probed when a scan finds it (the probe needs the watch's link). */
    @Synchronized
    fun start(excludedMacAddresses: Collection<String>, probe: DeviceProbe, callback: DeviceCallback) {
        this.excluded = excludedMacAddresses.toSet()
        this.probe = probe
        this.callback = callback
    }

    @Synchronized
    fun stop() {
        probe = null
        callback = null
    }

    @Synchronized
    fun applyExcludedMacAddresses(excludedMacAddresses: Collection<String>, probe: DeviceProbe, callback: DeviceCallback?) {
        this.excluded = excludedMacAddresses.toSet()
        this.probe = probe
        if (callback != null) this.callback = callback
    }

    companion object {
        @JvmStatic
        fun create(context: Context?): PairingService = PairingService(context)

        @JvmStatic
        fun forContext(context: Context?): PairingService = PairingService(context)
    }
}
