package com.garmin.health

interface AatDelegate : BaseCallback {

    /**
     * Reports `false` to [callback] by default.
     */
    override fun onAatChanged(currentAatName: String, callback: AatCallback) {
        // Reports false before returning, so the callback is always answered.
        callback.onResult(false)
    }

    /**
     * Does nothing by default.
     */
    override fun onAatReset() {}
}
