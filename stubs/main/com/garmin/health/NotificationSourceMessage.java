package com.garmin.health;

// Stand-in for the watch SDK type NotificationSourceMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationSourceMessage extends NotificationSource {
    public NotificationSourceMessage(BufferedMessage.EventId eventId, int flags, BufferedMessage.CategoryId categoryId, int categoryCount, long notificationUid, int extraFlags) {
        super(eventId, flags, categoryId, categoryCount, notificationUid, extraFlags);
    }
}
