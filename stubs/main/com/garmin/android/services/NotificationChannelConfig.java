package com.garmin.android.services;

// Stand-in for the watch SDK type NotificationChannelConfig, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationChannelConfig {
}
