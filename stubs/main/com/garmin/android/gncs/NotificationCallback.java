package com.garmin.android.gncs;

// Stand-in for the watch SDK type NotificationCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationCallback {
    void onNotificationPosted(android.service.notification.StatusBarNotification info);

    void onNotificationRemoved(android.service.notification.StatusBarNotification info);
}
