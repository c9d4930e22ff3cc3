package com.garmin.health.settings;

// Stand-in for the watch SDK type SupportStatus, which the tree lacks (watch transport, see README): members as its callers use them.
public enum SupportStatus {
    ENABLED,
    NOT_SUPPORTED,
    WAITING_UNKNOWN,
    RECONNECTING_UNKNOWN,
    DISCONNECTED_UNKNOWN;
}
