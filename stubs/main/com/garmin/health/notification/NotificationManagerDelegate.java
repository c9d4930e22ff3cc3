package com.garmin.health.notification;

// Stand-in for the watch SDK type NotificationManagerDelegate, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationManagerDelegate {
    com.google.common.util.concurrent.ListenableFuture<Boolean> clearNotification(long notificationId);

    void clearNotifications(String address);

    com.google.common.util.concurrent.ListenableFuture<NotificationResult> createNotification(com.garmin.health.Device device, String title, String body, String statusBarMessage);
}
