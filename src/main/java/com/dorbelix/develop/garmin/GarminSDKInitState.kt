package com.dorbelix.develop.garmin

/**
 * Sealed, so a when over these states can be exhaustive; only InitFailure carries data.
 */
sealed class GarminSDKInitState {

    /**
     * It means the Garmin SDK hasn't initialized yet.
     */
    object Uninitialized: GarminSDKInitState()

    /**
     * It means the Garmin SDK is on init operation.
     */
    object Initializing: GarminSDKInitState()

    /**
     * It means the Garmin SDK has initialized successfully.
     */
    object Initialized: GarminSDKInitState()

    /**
     * It means Bluetooth is not enabled.
     */
    object NotEnableBluetooth: GarminSDKInitState()

    /**
     * It means the Garmin SDK has not initialized successfully
     * @param[errorMsg] it is init failed message description.
     */
    data class InitFailure(val errorMsg: String): GarminSDKInitState()

}
