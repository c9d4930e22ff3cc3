/*
 * Holds one notification entry's category, source and flags with either text or bytes; the other
 * one stays null.
 */
package com.garmin.health;

// Stand-in for the watch SDK type NotificationItem, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationItem {
    private final int category;
    private final int source;
    private final int flags;
    private final String text;
    private final byte[] data;

    public NotificationItem(int category, int source, int flags, String text) {
        this(category, source, flags, text, null);
    }

    public NotificationItem(int category, int source, int flags, byte[] data) {
        this(category, source, flags, null, data);
    }

    private NotificationItem(int category, int source, int flags, String text, byte[] data) {
        this.category = category;
        this.source = source;
        this.flags = flags;
        this.text = text;
        this.data = data;
    }

    public int getCategory() {
        return category;
    }

    public int getSource() {
        return source;
    }

    public int getFlags() {
        return flags;
    }

    public String getText() {
        return text;
    }

    public byte[] getData() {
        return data;
    }
}
