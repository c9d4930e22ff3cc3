package com.garmin.health.customlog;

// Stand-in for the watch SDK type DataSource, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DataSource {
    HEART_RATE, HEART_RATE_VARIABILITY, PULSE_OX, RESPIRATION, STEPS, STRESS, ZERO_CROSSING, RAW_PPG, RAW_ACCELEROMETER;

    /** Logging interval, in seconds, used when the caller gives none. */
    public int defaultInterval() {
        return 60;
    }
}
