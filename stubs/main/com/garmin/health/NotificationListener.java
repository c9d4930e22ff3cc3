package com.garmin.health;

// Stand-in for the watch SDK type NotificationListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationListener {
    /** Items for a device, filtered by the subscription's flags. */
    void dispatchNotifications(long deviceUnitId, java.util.ArrayList<NotificationItem> items, byte flags);

    default void onNotificationItems(long deviceUnitId, java.util.ArrayList<NotificationItem> items, byte flags) {
        dispatchNotifications(deviceUnitId, items, flags);
    }
}
