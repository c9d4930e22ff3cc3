package com.garmin.health;

// Stand-in for the watch SDK type ServiceType, which the tree lacks (watch transport, see README): members as its callers use them.
public enum ServiceType {
    GFDI, KEEP_ALIVE, NFC, REAL_TIME_ACCELEROMETER, REAL_TIME_BODY_BATTERY, REAL_TIME_CALORIES,
    REAL_TIME_FLOORS, REAL_TIME_HR, REAL_TIME_HRV, REAL_TIME_INTENSITY, REAL_TIME_RESPIRATION, REAL_TIME_SPO2, REAL_TIME_STEPS, REAL_TIME_STRESS;

    /** The number a Multi-Link registration sends for the service. */
    public final int id = ordinal() + 1;
}
