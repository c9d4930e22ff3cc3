/*
 * Filters devices found during one discovery session against an ordered list of rules and reports
 * each accepted address to the callback once. start() resets the session, records a start time and
 * schedules a repeating timer task. onDeviceFound() passes each device to processFoundDevice(),
 * which stores every device that is not rejected and accepts it on the first ACCEPT match. Stored
 * devices that are not yet accepted are matched again by checkForNewRules() when a rule's time
 * threshold has just been crossed. All mutable state is read and changed under lock.
 */
package com.garmin.health

import android.os.SystemClock
import ch.qos.logback.classic.Logger
import com.garmin.health.AppLoggerFactory.getNamedLogger
import java.util.Comparator
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap

/**
 * Filters discovered devices by the rules of a [DiscoveryCriteria] and reports
 * accepted devices to a [DeviceCallback].
 */
internal class CriteriaFilterer() : DeviceDiscovery {

    companion object {
        /**
         * Seconds between rule checks; the timer period is derived from it, and checkForNewRules()
         * uses it as the window for spotting rules that have just become active.
         */
        private const val CHECK_INTERVAL = 5
        private const val TIMER_PERIOD_MS = CHECK_INTERVAL * 1000L
        private val LOG: Logger = getNamedLogger("DISC#CriteriaFilterer")
    }

    private val lock = Any()
    private val rules = ArrayList<DeviceRule>()
    private val devicesByAddress = ConcurrentHashMap<String, CompanionApplicationDevice>()
    private val acceptedAddresses = HashSet<String>()
    private var callback: DeviceCallback? = null
    /**
     * Zero means start() has not run, so elapsedSeconds reports 0.
     */
    private var startTimeSeconds: Long = 0
    private var timer: Timer? = null

    private val elapsedSeconds: Long
        get() = synchronized(lock) {
            // Example: started at 100 s of uptime and now at 112 s gives 12.
            return if (startTimeSeconds > 0) {
                nowSeconds() - startTimeSeconds
            } else {
                0L
            }
        }

    /**
     * Elapsed realtime is monotonic, and integer division truncates to whole seconds.
     */
    private fun nowSeconds() = (SystemClock.elapsedRealtime() / 1000)

    fun isStarted() = synchronized(lock) {
        callback != null
    }

    fun stop() = synchronized(lock) {
        // Only the timer and callback are cleared; devices stay queryable, but isStarted() is now
        // false, so later finds are ignored.
        timer?.cancel()
        callback = null
    }

    /**
     * Check if a newly-found device matches discovery criteria, and send a success
     * notice to the callback if it does.
     */
    internal fun processFoundDevice(device: CompanionApplicationDevice, elapsedSeconds: Long) {
        synchronized(lock) {
            if (!isStarted()) {
                LOG.trace("processFoundDevice: ${device.name} ${device.address} called before start() or after stop()")
                return
            }
            // Yields the first active rule whose result is not NOT_MATCH, or (null, NOT_MATCH).
            val match = matchRule(device, elapsedSeconds)
            if (match.second == RuleResult.REJECT) {
                LOG.trace("processFoundDevice: ${device.name} ${device.address} ignoring based on [${match.first?.ruleIdentifier}] rule")
                return
            }

            // The stored entry is replaced on every sighting, so queries return the latest device
            // data.
            val prev = devicesByAddress.put(device.address, device)
            // A device is re-evaluated if it is new or was seen before without being accepted;
            // already accepted addresses are skipped.
            if (prev == null || !acceptedAddresses.contains(device.address)) {
                if (prev == null) {
                    LOG.debug("processFoundDevice: found ${device.name} ${device.productNumber} ${device.address} bonded:${isBonded(device)} ${device.unitId}")
                }
                when (match.second) {
                    RuleResult.ACCEPT -> {
                        acceptDevice(device, "processFoundDevice", match.first)
                    }
                    else -> {
                        // Checked again in checkForNewRules
                    }
                }
            }
        }
    }

    override fun getDiscoveredDevices(acceptedOnly: Boolean, comparator: Comparator<CompanionApplicationDevice>): List<CompanionApplicationDevice> = synchronized(lock) {
        val deviceList: MutableCollection<CompanionApplicationDevice>
        // Copy of the values, so the result does not change while the list is built.
        deviceList = ArrayList(devicesByAddress.values)
        val result = ArrayList<CompanionApplicationDevice>()
        val iter = deviceList.iterator()
        while (iter.hasNext()) {
            val device = iter.next()
            if (!acceptedOnly || acceptedAddresses.contains(device.address)) {
                result.add(device)
            }
        }
        result.sortedWith(comparator)
    }

    override fun getNextDiscoveredDevice(acceptedOnly: Boolean, predicate: ((CompanionApplicationDevice) -> Boolean)?): CompanionApplicationDevice? {
        synchronized(lock) {
            // Called with no arguments, so ordering and filtering come from the declared defaults
            // of getDiscoveredDevices.
            val sortedDeviceList = getDiscoveredDevices()
            sortedDeviceList.forEach {
                // A device passes when acceptedOnly is false or its address is accepted, and the
                // predicate is null or returns true.
                if (!(acceptedOnly && !acceptedAddresses.contains(it.address)) && (predicate?.invoke(it) ?: true)) {
                    return it
                }
            }
            return null
        }
    }

    /**
     * Begins discovery with specified [criteria][DiscoveryCriteria]
     * and calls [callback][DeviceCallback]'s `onDeviceAccepted()` method when a
     * discovered device is accepted by one of the criteria's [rules][DeviceRule].
     *
     * Calling this again clears the devices and rules of the previous session.
     */
    fun start(criteria: DiscoveryCriteria, callback: DeviceCallback) = synchronized(lock) {
        devicesByAddress.clear()
        acceptedAddresses.clear()
        rules.clear()
        rules.addAll(criteria.rules)
        this.callback = callback
        startTimeSeconds = nowSeconds()
        timer?.cancel()
        // The largest threshold tells how long new rules can keep appearing. For thresholds 0, 5
        // and 20 the task gets 20; if every threshold is 0, no timer is scheduled, because all
        // rules are active from the start.
        var maxSeconds = rules.maxByOrNull { it.minSecondsElapsed }
        val maxCheckTime = maxSeconds?.minSecondsElapsed ?: DiscoveryCriteria.MAX_RULE_SECONDS
        if (maxCheckTime > 0) {
            timer = Timer().apply {
                // The first run comes one period after start, then once every period.
                schedule(CheckForNewRulesTask(maxCheckTime, this@CriteriaFilterer, criteria, callback), TIMER_PERIOD_MS, TIMER_PERIOD_MS)
            }
        }
    }

    /**
     * @suppress
     */
    internal fun onDeviceFound(device: CompanionApplicationDevice) = synchronized(lock) {
        processFoundDevice(device, elapsedSeconds)
    }

    private fun matchRule(device: CompanionApplicationDevice, elapsedSeconds: Long): Pair<DeviceRule?, RuleResult> = synchronized(lock) {
        // List order is priority order, so an earlier active rule wins over later ones.
        for (rule in rules) {
            if (RuleUtils.isActive(rule, elapsedSeconds)) {
                val ruleResult = rule.ruleFunction(device)
                if (ruleResult != RuleResult.NOT_MATCH) {
                    return Pair(rule, ruleResult)
                }
            }
        }

        return Pair(null, RuleResult.NOT_MATCH)
    }

    fun checkForNewRules(elapsedSeconds: Long): Unit = synchronized(lock) {
        LOG.trace("checkForNewRules $elapsedSeconds")
        val discoveredDevices = devicesByAddress.filterKeys { !acceptedAddresses.contains(it) }.values.toMutableList()
        if (discoveredDevices.isEmpty()) {
            return
        }
        // A rule counts as new if it is active and its threshold falls within the last interval.
        // At 10 s, a threshold of 10 passes because 10 > 5, while a threshold of 5 fails.
        if (!rules.any { RuleUtils.isActive(it, elapsedSeconds) && it.minSecondsElapsed > (elapsedSeconds - CHECK_INTERVAL) }) {
            LOG.trace("checkForNewRules: No new rules detected, skipping check")
            return
        }
        // Sorted by priority, so preferred devices are accepted, and reported, first.
        discoveredDevices.sortedWith(DeviceComparators.byPriority()).forEach {
            val match = matchRule(it, elapsedSeconds)
            when (match.second) {
                RuleResult.ACCEPT -> {
                    acceptDevice(it, "checkForNewRules", match.first)
                }
                else -> {}
            }
        }
    }

    private fun acceptDevice(device: CompanionApplicationDevice, source: String, rule: DeviceRule?) {
        var callback: DeviceCallback? = null
        synchronized(lock) {
            LOG.info("$source: match ${device.name} ${device.address} by rule [${rule?.ruleIdentifier}]")
            // add() returns false for an address that is already accepted, so the callback fires
            // at most once per address in a session.
            if (acceptedAddresses.add(device.address)) {
                callback = this.callback
            }
        }
        callback?.onDeviceAccepted(device)
    }
}
