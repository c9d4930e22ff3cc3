package com.garmin.health;

// Stand-in for the watch SDK type NotificationManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationManager {

    private final com.garmin.health.notification.NotificationManagerDelegate delegate;

    public NotificationManager() {
        this(null);
    }

    public NotificationManager(com.garmin.health.notification.NotificationManagerDelegate delegate) {
        this.delegate = delegate;
    }
}
