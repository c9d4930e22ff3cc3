/*
 * Receives realtime heart rate and accelerometer updates for one device and forwards them to the
 * delegate. startFetchingData enables both data types for the device address and registers this
 * object as their listener, and stopFetchingData undoes both steps. Accelerometer samples pass
 * through unthrottled. Heart rate is throttled by shouldNotifyHeartRate: a delivery sets it false,
 * and a runnable posted on the handler sets it true again after the interval.
 */
package com.dorbelix.develop.garmin

import android.os.Handler

import com.garmin.device.realtime.AccelerometerSamplingRate
import com.garmin.device.realtime.RealTimeDataType
import com.garmin.device.realtime.RealTimeResult
import com.garmin.health.Device
import com.garmin.health.DeviceManager
import com.orhanobut.logger.Logger
import com.dorbelix.develop.garmin.data.GarminHeartRateData
import com.dorbelix.develop.garmin.data.GarminSensorData

class GarminDataServiceImpl(
    override val device: Device,
    override val accelerometerSamplingRate: AccelerometerSamplingRate = AccelerometerSamplingRate.ONE_HUNDRED_HERTZ
):GarminDataService {

    override var delegate: GarminDataServiceDelegate? = null

    /**
     * A flag indicates the delegate should get heart rate.
     */
    override var shouldNotifyHeartRate: Boolean = true

    /**
     * Created without a Looper argument, so it uses the Looper of the constructing thread, and the
     * reset runnable runs on that thread.
     */
    private val handler = Handler()

    /**
     * The action tu update [GarminDataService.shouldNotifyHeartRate].
     * This action will be invoked after notify heart rate interval.
     */
    private val actionToUpdateShouldNotifyHeartRate = Runnable {
        shouldNotifyHeartRate = true
    }

    init {
        // The sampling rate is applied once, at construction, before any fetching can start.
        device.samplingFrequency(accelerometerSamplingRate)
    }

    override fun startFetchingData() {
        Logger.d("startFetchingData "+ device.address())
        val deviceManager = DeviceManager.getDeviceManager()
        deviceManager.enableRealTimeData(device.address(), SUPPORT_REALTIME_DATA_TYPES)
        deviceManager.addRealTimeDataListener(this, SUPPORT_REALTIME_DATA_TYPES)
    }

    override fun stopFetchingData() {
        Logger.d("stopFetchingData "+ device.address())
        val deviceManager = DeviceManager.getDeviceManager()
        deviceManager.disableRealTimeData(device.address(), SUPPORT_REALTIME_DATA_TYPES)
        deviceManager.removeRealTimeDataListener(this, SUPPORT_REALTIME_DATA_TYPES)
        // fresh shouldNotifyHeartRate immediately when stop fetch data.
        shouldNotifyHeartRate = true
        // Together with the reset above, this drops any pending reset, so the first heart rate
        // after a later start is delivered at once.
        handler.removeCallbacks(actionToUpdateShouldNotifyHeartRate)
    }

    override fun onDataUpdate(macAddress: String, dataType: RealTimeDataType, result: RealTimeResult) {
        when (dataType) {
            RealTimeDataType.ACCELEROMETER -> {
                val accelerometer = result.getAccelerometer()
                val accelerometerSamples = accelerometer.getAccelerometerSamples()
                // One delegate call is made per sample, with no throttling.
                for (sample in accelerometerSamples) {
                    delegate?.updateSensorData(GarminSensorData(
                        sample.x,
                        sample.y,
                        sample.z
                    ))
                }
            }
            RealTimeDataType.HEART_RATE -> {
                val heartRate = result.heartRate
                // A reading of -1 is dropped before the flag is checked, so it never starts an
                // interval.
                if (heartRate.currentHeartRate == -1) return
                // Example: readings at 0 s, 2 s and 6 s deliver at 0 s, drop at 2 s, and deliver
                // at 6 s once the 5000 ms reset has run.
                if (shouldNotifyHeartRate) {
                    delegate?.updateHeartRateData(GarminHeartRateData(result.heartRate.currentHeartRate))
                    shouldNotifyHeartRate = false
                    handler.postDelayed(
                        actionToUpdateShouldNotifyHeartRate,
                        NOTIFY_HEART_RATE_INTERVAL_TIME_IN_MILLISECOND
                    )
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * The same set is used for enabling and for listener registration, so both always cover
         * the same types.
         */
        private val SUPPORT_REALTIME_DATA_TYPES = setOf(RealTimeDataType.HEART_RATE, RealTimeDataType.ACCELEROMETER)

        /**
         * The interval time to trigger [GarminDataServiceDelegate.updateHeartRateData].
         */
        const val NOTIFY_HEART_RATE_INTERVAL_TIME_IN_MILLISECOND = 5000L
    }
}
