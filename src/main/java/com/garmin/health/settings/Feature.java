/*
 * Lists device features as plain enum constants with no fields or behaviour.
 */
package com.garmin.health.settings;

public enum Feature {
    NOTIFICATIONS,
    DATA_LOGGING,
    CONNECT_IQ_APP_LAUNCH,
    ON_DEMAND_BATTERY_PERCENTAGE,
    ENHANCED_SLEEP,
    PERSISTENT_CONNECTION,
    CONNECT_IQ_APP_MANAGEMENT,
}
