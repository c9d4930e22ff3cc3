package com.garmin.health.settings;

// Stand-in for the watch SDK type SupportStatus, which the tree lacks (watch transport, see README): members as its callers use them.
// Whether a device supports a feature, or why that is not known yet.
public enum SupportStatus {
    ENABLED, NOT_SUPPORTED, DISCONNECTED_UNKNOWN, RECONNECTING_UNKNOWN, WAITING_UNKNOWN
}
