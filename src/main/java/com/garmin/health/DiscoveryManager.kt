/*
 * Runs one discovery session. Construction starts a criteria filter, a scanner and, when a probe
 * is given, a pairing service. Found devices go to the filter on IO threads, while lost devices
 * and failures go to the listener on the Main thread. An optional timer feeds DISCOVERY_TIMEOUT
 * into onScanFailed, which stops the session. The started flag makes teardown happen at most once.
 */
package com.garmin.health

import android.content.Context
import ch.qos.logback.classic.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DiscoveryManager private constructor(
    private val discoverer: CriteriaFilterer,
    private val scanner: Scanner,
    private val callback: ScanListener,
    context: Context?,
    criteria: DiscoveryCriteria,
    timeoutSeconds: Int,
    probe: DeviceProbe?
) : ScanListener, DeviceCallback, DiscoveryController, DeviceDiscovery by discoverer {

    constructor(
        scanner: Scanner,
        callback: ScanListener,
        context: Context?,
        criteria: DiscoveryCriteria,
        timeoutSeconds: Int,
        probe: DeviceProbe? = null
    ) : this(CriteriaFilterer(), scanner, callback, context, criteria, timeoutSeconds, probe)

    /**
     * Starts true because init begins discovery straight away. stopDiscovery flips it with
     * compareAndSet so that concurrent or repeated stops tear down only once.
     */
    private val started = AtomicBoolean(true)

    /**
     * Initializers run in declaration order, so the filter and scanner are started before the
     * pairing service is created and before the timeout job is launched.
     */
    init {
        discoverer.start(criteria, this)
        scanner.start(criteria, this@DiscoveryManager)
    }

    /**
     * The pairing service is created only when a probe is supplied, and it is given the criteria's
     * excluded MAC addresses.
     */
    private val pairing = probe?.let { PairingService.create(context).apply {
        start(criteria.excludedMacAddresses, it, this@DiscoveryManager)
    } }

    // Reports a discovery timeout once the given number of seconds has passed
    private val discoveryJob: Job? =
        if (timeoutSeconds > 0) {
            // For example, timeoutSeconds = 30 waits 30000 ms. Zero or a negative value launches
            // no job, so discovery never times out on its own.
            GlobalScope.launch(Dispatchers.IO) {
                delay(timeoutSeconds * 1000L)
                this@DiscoveryManager.onScanFailed(ScanFailure.DISCOVERY_TIMEOUT)
            }
        } else null

    override fun onDeviceFound(device: Device) {
        GlobalScope.launch(Dispatchers.IO) {
            discoverer.onDeviceFound(device)
        }
    }

    override fun onDeviceLost(device: Device) {
        if (isRunning) {
            GlobalScope.launch(Dispatchers.Main) { callback.onDeviceLost(device) }
        }
    }

    override fun onScanFailed(failure: ScanFailure) {
        log.warn("onDiscoveryFailed $failure")
        if (isRunning) {
            stopDiscovery()
            GlobalScope.launch(Dispatchers.Main) {
                // A timeout is not reported while the listener says it is still scanning; every
                // other failure is forwarded.
                if (!(failure == ScanFailure.DISCOVERY_TIMEOUT && callback.isScanning())) {
                    callback.onScanFailed(failure)
                }
            }
        }
    }

    override val isRunning
        get() = started.get() && discoverer.isStarted()

    override fun stopDiscovery() {
        // Only the first call passes; it cancels the timeout job and stops the filter, pairing
        // service and scanner if the filter is still started.
        if (started.compareAndSet(true, false)) {
            discoveryJob?.cancel()
            if (discoverer.isStarted()) {
                log.debug("stopDiscovery")

                discoverer.stop()
                pairing?.stop()
                scanner.stop()
            }
        }
    }

    companion object {
        private val log: Logger = Logging.logger()
    }

}
