package com.garmin.android.gncs;

// Stand-in for the watch SDK type NotificationListener, which the tree lacks (watch transport, see README): members as its callers use them.
public abstract class NotificationListener {
    private final android.content.Context context;

    public NotificationListener(android.content.Context context) {
        this.context = context;
    }

    public android.content.Context getContext() {
        return context;
    }

    public abstract void onNotificationPosted(long id);

    public abstract void onNotificationUpdated(long id);

    public abstract void onNotificationRemoved(NotificationInfo info);
}
