/*
 * Carries one acceleration sample as integer values on three axes.
 */
package com.dorbelix.develop.garmin.data

data class GarminSensorData(
    val accelerationX: Int,
    val accelerationY: Int,
    val accelerationZ: Int
)
