package com.garmin.health;

// Stand-in for the watch SDK type NotificationSource, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationSource {
    private final BufferedMessage.EventId eventId;
    private final int flags;
    private final BufferedMessage.CategoryId categoryId;
    private final int categoryCount;
    private final long notificationUid;
    private final int extraFlags;

    public NotificationSource(BufferedMessage.EventId eventId, int flags, BufferedMessage.CategoryId categoryId, int categoryCount, long notificationUid, int extraFlags) {
        this.eventId = eventId;
        this.flags = flags;
        this.categoryId = categoryId;
        this.categoryCount = categoryCount;
        this.notificationUid = notificationUid;
        this.extraFlags = extraFlags;
    }

    public BufferedMessage.CategoryId getType() {
        return categoryId;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isFlagged() {
        return extraFlags != 0;
    }

    /** ANCS notification source: event id, event flags, category id, category count, UID (little-endian). */
    public byte[] serialize() {
        return new byte[]{(byte) eventId.ordinal(), (byte) flags, (byte) categoryId.ordinal(), (byte) categoryCount,
                (byte) notificationUid, (byte) (notificationUid >> 8), (byte) (notificationUid >> 16), (byte) (notificationUid >> 24)};
    }
}
