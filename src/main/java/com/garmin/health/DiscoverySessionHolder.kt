package com.garmin.health

import android.app.Activity
import android.content.Context

/**
 * Holds at most one DiscoveryManager session at a time. Every read or replacement of activeSession
 * happens under lock, so start, stop and queries never see a half-swapped session.
 */
class DiscoverySessionHolder(
    private val scannerFactory: (criteria: DiscoveryCriteria) -> Scanner,
    private val profileFactory: (() -> DeviceProbe)? = null,
) : DiscoveryController {
    private val lock = Any()
    private var activeSession: DiscoveryManager? = null

    override fun isDiscovering(): Boolean  = synchronized(lock) {
        activeSession?.isRunning ?: false
    }

    /**
     * Requests discovery of remote compatible devices.
     * Use stopDiscovery to end the current discovery. A new call to startDiscovery will end any
     * active discovery, so a call to stopDiscovery is only needed if a new call to startDiscovery
     * is not expected immediately.
     *
     * @param checker - prerequisite checker
     * @param activity - activity the prerequisites are checked against; also passed on to discovery.
     * @param criteria - discovery criteria to match against.
     * @param callback - your callback interface.  Cannot be null.
     */
    fun startDiscoveryChecked(
        checker: PreReqChecker,
        activity: Activity,
        criteria: DiscoveryCriteria,
        callback: ScanListener,
        flags: Int = 0,
    ) {
        // A non-null result is the unmet prerequisite. It goes to the callback and discovery is
        // not started, so any already running session keeps running.
        checker.checkPreReqs(activity)?.let {
            logger.warn("Discovery PreReqs not met: $it. Cannot startDiscovery")
            callback.onScanFailed(it)
            return
        }
        startDiscovery(criteria, callback, flags, activity)
    }

    /**
     * Starts discovery ignoring any prereqs.  Usually it's best to use startDiscoveryChecked
     */
    fun startDiscovery(
        criteria: DiscoveryCriteria,
        callback: ScanListener,
        flags: Int = 0,
        context: Context? = null,
    ) = synchronized(lock) {
        // Runs while lock is already held. Kotlin's synchronized is reentrant, so this nested call
        // does not deadlock, and the old session is stopped before the new one replaces it.
        stopDiscovery()
        logger.debug("startDiscovery")
        // profileFactory is invoked once per session, so each session gets its own probe. With no
        // factory, the probe is null.
        activeSession = DiscoveryManager(scannerFactory(criteria), callback, context, criteria, flags, profileFactory?.invoke())
    }

    /**
     * Stops any ongoing discovery.  If no scan is active in progress before
     * calling this function nothing will happen.
     */
    override fun stopDiscovery() {
        synchronized(lock) {
            // The session is stopped but kept, so the query methods below still return what it
            // found until the next startDiscovery.
            activeSession?.stopDiscovery()
        }
    }

    override fun getDiscoveredDevices(
        includeAll: Boolean,
        comparator: Comparator<CompanionApplicationDevice>
    ): List<CompanionApplicationDevice> = synchronized(lock) {
        // With no session, this returns an empty list rather than null.
        activeSession?.getDiscoveredDevices(includeAll, comparator) ?: emptyList()
    }

    override fun findDiscoveredDevice(
        includeAll: Boolean,
        predicate: (CompanionApplicationDevice) -> Boolean
    ): CompanionApplicationDevice? = synchronized(lock) {
        activeSession?.getNextDiscoveredDevice(includeAll, predicate)
    }

    companion object DiscoveryManagerCompanion {
        /**
         * LOG_PREFIX is a const val inlined at compile time, so declaring it after logger does not
         * leave the prefix unset.
         */
        val logger = AppLoggerFactory.getNamedLogger("${LOG_PREFIX}DiscoveryManager")
        const val LOG_PREFIX = "DISC#"
    }
}
