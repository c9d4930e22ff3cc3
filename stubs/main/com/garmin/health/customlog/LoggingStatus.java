package com.garmin.health.customlog;

// Stand-in for the watch SDK type LoggingStatus, which the tree lacks (watch transport, see README): members as its callers use them.
public class LoggingStatus {
}
