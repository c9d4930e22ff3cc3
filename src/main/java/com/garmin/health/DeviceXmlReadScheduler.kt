/*
 * Starts repeating per-device work after a connection failure and stops it once the handshake
 * completes. Each failure for an address schedules a fixed-rate task on a one-thread scheduler and
 * cancels any task it replaces, so the map holds at most one future per address. Constructing the
 * object publishes it as the shared instance. Each run resets the device only if the adapter
 * reports it bonded.
 */
package com.garmin.health

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DeviceXmlReadScheduler(
    val initialDelayMinutes: Long,
    val periodMinutes: Long
) : DeviceEventReceiver.DeviceEventObserver {

    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private val scheduledTasks: MutableMap<String, ScheduledFuture<*>> = HashMap()

    init {
        // Each new instance replaces the stored one, so the most recently constructed scheduler
        // wins.
        synchronized(this) {
            instance = this
        }
    }

    fun shutdown() {
        // Running tasks are interrupted and pending runs dropped, while the map of futures is left
        // unchanged.
        executor.shutdownNow()
    }

    override fun onConnectingFailure(address: String, timesTriedUsingSystemAPI: Long) {
        logger.debug("Schedule device XML update $initialDelayMinutes minutes later and then for every $periodMinutes minutes.")
        // With initialDelayMinutes 5 and periodMinutes 15, the first run comes 5 minutes after the
        // failure and then every 15 minutes until cancelled.
        val future = executor.scheduleAtFixedRate(
            XmlSyncTask(address, timesTriedUsingSystemAPI),
            initialDelayMinutes,
            periodMinutes,
            TimeUnit.MINUTES
        )
        // put returns the previous future for this address, which is cancelled so repeated
        // failures don't stack tasks.
        scheduledTasks.put(address, future)?.cancel(false)
    }

    override fun onHandshakeCompleted(address: String, timesTriedUsingSystemAPI: Long) {
        val future = scheduledTasks[address]
        // cancel(false) lets a run already in progress finish, and the entry is then removed.
        future?.cancel(false)
        scheduledTasks.remove(address)
    }

    private inner class XmlSyncTask(val address: String, val timesTriedUsingSystemAPI: Long) : Runnable {
        override fun run() {
            val gdiAdapter = PairingInitializer.adapter
            // A device that isn't bonded is skipped for this run and checked again at the next
            // period.
            if (gdiAdapter.isBonded(address)) {
                logger.debug("retrieveGarminDeviceXml")
                gdiAdapter.resetDevice(address)
            } else {
                logger.debug("Device sync in progress. Skipped.")
            }
        }
    }

    companion object {
        private val logger = AppLoggerFactory.getNamedLogger("DeviceXMLReadScheduler")
        var instance: DeviceXmlReadScheduler? = null
            private set
    }
}
