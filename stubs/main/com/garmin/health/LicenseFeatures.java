package com.garmin.health;

// Stand-in for the watch SDK type LicenseFeatures, which the tree lacks (watch transport, see README): members as its callers use them.
public class LicenseFeatures {

    /** The logging types a licence can grant, by the licence's names. */
    public enum LoggingType {
        LOGGING_NONE,
        LOGGING_HEART_RATE_VARIABILITY,
        LOGGING_ZERO_CROSSING,
        LOGGING_HEART_RATE,
        LOGGING_STEPS,
        LOGGING_PULSE_OX,
        LOGGING_PPG,
        LOGGING_RESPIRATION,
        LOGGING_STRESS,
        LOGGING_ACCELEROMETER
    }
}
