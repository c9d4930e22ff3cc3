package com.garmin.health.notification;

// Stand-in for the watch SDK type NotificationManagerDelegate, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationManagerDelegate {
}
