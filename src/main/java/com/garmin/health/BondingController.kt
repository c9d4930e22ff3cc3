/*
 * Default scan cancelling for bonding callers: it does nothing and reports false.
 */
package com.garmin.health

interface BondingController : BaseCallback {
    override fun cancelScan() {}

    override fun cancelScanWithCallback(callback: ResultCallback2) {
        callback.onResult(false)
    }
}
