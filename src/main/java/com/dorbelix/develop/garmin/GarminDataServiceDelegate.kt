package com.dorbelix.develop.garmin

import com.dorbelix.develop.garmin.data.GarminHeartRateData
import com.dorbelix.develop.garmin.data.GarminSensorData

/**
 * A delegate which is used by GarminDataService to notify realtime data update.
 */
interface GarminDataServiceDelegate {

    /**
     * Notify heart rate data update to delegate.
     * @param[heartRateData] it is the heart rate from realtime heart rate data.
     */
    fun updateHeartRateData(heartRateData: GarminHeartRateData)

    /**
     * Notify accelerometer data update to delegate.
     * @param[sensorData] it is the sensor value from realtime accelerometer data.
     */
    fun updateSensorData(sensorData: GarminSensorData)
}
