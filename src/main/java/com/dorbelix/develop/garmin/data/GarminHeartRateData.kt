/*
 * Holds one heart-rate reading as a single integer value.
 */
package com.dorbelix.develop.garmin.data

data class GarminHeartRateData(
    val heartRate: Int
)
