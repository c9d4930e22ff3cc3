package com.garmin.health.notification;

// Stand-in for the watch SDK type NotificationResult, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationResult {
    private final int notificationId;
    private final boolean success;

    public NotificationResult(int notificationId, boolean success) {
        this.notificationId = notificationId;
        this.success = success;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public boolean isSuccess() {
        return success;
    }
}
