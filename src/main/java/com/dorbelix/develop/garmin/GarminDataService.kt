package com.dorbelix.develop.garmin

import androidx.lifecycle.LifecycleObserver

import com.garmin.device.realtime.AccelerometerSamplingRate
import com.garmin.device.realtime.listeners.RealTimeDataListener
import com.garmin.health.Device

/**
 * A data service which provides realtime data from Garmin Device.
 * Currently it only supports ACCELEROMETER and HEART_RATE data.
 */
interface GarminDataService: RealTimeDataListener,LifecycleObserver{

    /**
     * Get the device that provides realtime data.
     */
    val device: Device

    /**
     * Get the sampling rate of accelerometer.
     */
    val accelerometerSamplingRate: AccelerometerSamplingRate

    /**
     * The delegate which consume the realtime data.
     */
    var delegate: GarminDataServiceDelegate?

    /**
     * A flag indicates the delegate should get heart rate.
     */
    var shouldNotifyHeartRate: Boolean

    /**
     * Start the service to fetch realtime data.
     */
    fun startFetchingData()

    /**
     * Stop the service from fetching realtime data.
     */
    fun stopFetchingData()
}
