package com.garmin.health;

// Stand-in for the watch SDK type ServiceType, which the tree lacks (watch transport, see README): members as its callers use them.
public enum ServiceType {
    GFDI, KEEP_ALIVE, NFC, REAL_TIME_ACCELEROMETER, REAL_TIME_BODY_BATTERY, REAL_TIME_CALORIES;
}
