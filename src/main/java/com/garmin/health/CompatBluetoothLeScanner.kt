/*
 * Wraps each caller's ScanCallback in a filtering callback, starts the platform scan with no
 * filters, and applies the caller's filters itself before passing results on. An identity map
 * guarded by a lock links each caller callback to its wrapper, so stopScan and
 * flushPendingScanResults can hand the scanner the same wrapper object it was started with. Calls
 * for a callback that was never started or was already stopped do nothing.
 */
package com.garmin.health

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import java.util.ArrayList
import java.util.IdentityHashMap
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Simple wrapper for [android.bluetooth.le.BluetoothLeScanner.startScan] to wrap and filter scan callbacks.
 */
class CompatBluetoothLeScanner(private val scanner: BluetoothLeScanner) {
    private val lock = Any()
    /**
     * Keyed by reference, so two distinct callbacks that compare equal still get separate
     * wrappers.
     */
    private val wrappers = IdentityHashMap<ScanCallback, FilteringScanCallback>()
    private val logger: Logger = LoggerFactory.getLogger(buildLoggerName("CompatBluetoothLeScanner", this, null))

    fun startScan(scanCallback: ScanCallback) {
        // With no filters, the wrapper passes every result that has both a device and a scan
        // record.
        val filters = emptyList<ScanFilter>() // match everything
        val settings = ScanSettings.Builder().build()
        startScanWithFilters(filters, settings, scanCallback)
    }

    fun startScanWithFilters(filters: List<ScanFilter>, settings: ScanSettings, scanCallback: ScanCallback) {
        val wrapperCallback = FilteringScanCallback(scanCallback, filters)

        // The entry is stored before the platform call and stays even if that call fails with an
        // NPE, until stopScan removes it.
        synchronized(lock) {
            // Starting again with the same callback replaces the stored wrapper. Entries are
            // removed by stopScan.
            wrappers[scanCallback] = wrapperCallback
        }

        try {
            // filtering is done by the wrapper callback
            scanner.startScan(emptyList(), settings, wrapperCallback)
        } catch (npe: NullPointerException) {
            // guard against NPEs thrown by the Android stack
            logger.warn("Suppressing NPE from Android stack", npe)
            // The failure goes straight to the caller's callback, not through the wrapper.
            scanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR)
        }
    }

    fun stopScan(scanCallback: ScanCallback) {
        // Removal happens under the lock, so a second stopScan for the same callback finds null
        // and makes no scanner call.
        val wrapperCallback = synchronized(lock) {
            wrappers.remove(scanCallback)
        }

        if (wrapperCallback != null) {
            try {
                scanner.stopScan(wrapperCallback)
            } catch (npe: NullPointerException) {
                // guard against NPEs thrown by the Android stack here as well
                logger.warn("Suppressing NPE from Android stack", npe)
            }
        }
    }

    fun flushPendingScanResults(scanCallback: ScanCallback) {
        val wrapperCallback = synchronized(lock) {
            wrappers[scanCallback]
        }

        if (wrapperCallback != null) {
            scanner.flushPendingScanResults(wrapperCallback)
        }
    }

    private class FilteringScanCallback(val callback: ScanCallback, private val filters: List<ScanFilter>) : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            callback.onScanFailed(errorCode)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (matchesFilters(result)) {
                callback.onScanResult(callbackType, result)
            }
        }

        override fun onBatchScanResults(results: MutableList<android.bluetooth.le.ScanResult>?) {
            if (results == null) {
                return
            }

            // A null batch is dropped, and a batch with no matches is not forwarded, so the caller
            // never receives an empty list.
            val filteredResults = ArrayList<ScanResult>()

            results.forEach {
                if (matchesFilters(it)) {
                    filteredResults.add(it)
                }
            }

            if (filteredResults.isNotEmpty()) {
                callback.onBatchScanResults(filteredResults)
            }
        }

        private fun matchesFilters(result: ScanResult?): Boolean {
            // Results missing a device or scan record are dropped even when the filter list is
            // empty.
            if (result == null || result.device == null || result.scanRecord == null) {
                return false
            }

            // empty filter list means match anything
            if (filters.isEmpty()) {
                return true
            }

            // Filters are combined with OR. For example, with two filters, a result that matches
            // only the second one still passes.
            for (filter in filters) {
                val matches = filter.matches(result)
                if (matches) {
                    return true
                }
            }

            return false
        }
    }
}
