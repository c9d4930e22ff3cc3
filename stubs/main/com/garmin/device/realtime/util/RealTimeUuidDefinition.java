package com.garmin.device.realtime.util;

// Stand-in for the watch SDK type RealTimeUuidDefinition, which the tree lacks (watch transport, see README): members as its callers use them.
public enum RealTimeUuidDefinition {
    REAL_TIME_ACCELEROMETER_UUID, REAL_TIME_BODY_BATTERY_UUID, REAL_TIME_CALORIES_CHARACTERISTIC_UUID, REAL_TIME_DATA_TYPE_TO_UUID, REAL_TIME_FLOORS_CLIMBED_CHARACTERISTIC_UUID, REAL_TIME_HEART_RATE_CHARACTERISTIC_UUID;
}
