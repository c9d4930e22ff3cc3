/*
 * Drives GarminDataServiceImpl with an in-test Device and a recording delegate, then pushes
 * real-time results through onDataUpdate as the SDK would. Accelerometer results are expected to
 * reach the delegate sample by sample. Heart-rate results are filtered and throttled, and
 * Robolectric's main-looper clock is advanced to open the next interval.
 */
package com.dorbelix.develop.garmin

import android.os.Looper
import com.dorbelix.develop.garmin.data.GarminHeartRateData
import com.dorbelix.develop.garmin.data.GarminSensorData
import com.garmin.device.realtime.AccelerometerSamplingRate
import com.garmin.device.realtime.RealTimeDataType
import com.garmin.device.realtime.RealTimeResult
import com.garmin.health.ConnectionState
import com.garmin.health.Device
import com.garmin.health.DeviceModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A watch's real-time readings reach the workout: every accelerometer sample, heart rate at most every 5 s. */
@RunWith(RobolectricTestRunner::class)
class GarminDataServiceTest {
    /**
     * A fake watch that reports itself connected and records the accelerometer rate the service
     * asks for.
     */
    private val watch = object : Device {
        var rate: AccelerometerSamplingRate? = null
        override fun address() = "C0:FF:EE:00:00:01"
        override fun friendlyName() = "vivoactive 3"
        override fun unitId() = 1L
        override fun model() = DeviceModel.VIVOACTIVE_3
        override fun image() = 0
        override fun connectionState() = ConnectionState.CONNECTED
        override fun samplingFrequency(samplingRate: AccelerometerSamplingRate): Boolean {
            rate = samplingRate
            return true
        }
    }
    private val heartRates = mutableListOf<Int>()
    private val samples = mutableListOf<GarminSensorData>()

    @Test
    fun samplesInOrderAndHeartRateThrottled() {
        val service = GarminDataServiceImpl(watch)
        // Constructing the service is enough to request 100 Hz sampling from the watch.
        assertEquals(AccelerometerSamplingRate.ONE_HUNDRED_HERTZ, watch.rate)
        service.delegate = object : GarminDataServiceDelegate {
            override fun updateHeartRateData(heartRateData: GarminHeartRateData) { heartRates += heartRateData.heartRate }
            override fun updateSensorData(sensorData: GarminSensorData) { samples += sensorData }
        }
        // RealTimeResult takes the heart rate first and the accelerometer batch second; here only
        // the batch is set, with two samples.
        val accel = RealTimeResult(null, RealTimeResult.RealTimeAccelerometer(listOf(
            RealTimeResult.AccelerometerSample(1, 2, 3), RealTimeResult.AccelerometerSample(4, 5, 6))))
        service.onDataUpdate(watch.address(), RealTimeDataType.ACCELEROMETER, accel)
        // Each sample becomes one GarminSensorData, with x, y and z in the batch's order.
        assertEquals(listOf(GarminSensorData(1, 2, 3), GarminSensorData(4, 5, 6)), samples)

        // Traced against the expected list: -1 is dropped without starting the interval, 80 is
        // delivered and starts it, and 90 falls inside it and is discarded.
        for (bpm in listOf(-1, 80, 90)) service.onDataUpdate(watch.address(), RealTimeDataType.HEART_RATE, heartRate(bpm))
        // Moves the main looper's clock forward by exactly one interval, so the next reading is
        // due again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GarminDataServiceImpl.NOTIFY_HEART_RATE_INTERVAL_TIME_IN_MILLISECOND))
        service.onDataUpdate(watch.address(), RealTimeDataType.HEART_RATE, heartRate(95))
        assertEquals(listOf(80, 95), heartRates)
    }

    private fun heartRate(bpm: Int) = RealTimeResult(RealTimeResult.RealTimeHeartRate(bpm), null)
}
