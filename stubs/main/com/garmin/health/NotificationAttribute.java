package com.garmin.health;

// Stand-in for the watch SDK type NotificationAttribute, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationAttribute {
    private final BufferedMessage.NotificationAttributeId id;
    private byte[] data;
    /** Largest value length the requester takes (the length field of the request). */
    public int maxValueLength;
    /** Flags of the record entries (actions) the requester takes. */
    public int entryFlags;
    private int flags;
    private int maxCount;
    private int count;

    public NotificationAttribute(BufferedMessage.NotificationAttributeId id) {
        this(id, 0, 0, 0, null);
    }

    public NotificationAttribute(BufferedMessage.NotificationAttributeId id, int maxValueLength, int flags, int maxCount, byte[] data) {
        this.id = id;
        this.maxValueLength = maxValueLength;
        this.entryFlags = flags;
        this.flags = flags;
        this.maxCount = maxCount;
        this.data = data;
    }

    public BufferedMessage.NotificationAttributeId getId() {
        return id;
    }

    public byte[] getData() {
        return data == null ? new byte[0] : data;
    }

    public void setValue(byte[] value) {
        this.data = value;
    }

    public int getLength() {
        return getData().length;
    }

    public int getFlags() {
        return flags;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The actions record; with the count it is preceded by the number of entries. */
    public byte[] getActionsData(boolean withCount) {
        byte[] value = getData();
        if (!withCount) {
            return value;
        }
        byte[] out = new byte[value.length + 1];
        out[0] = (byte) count;
        System.arraycopy(value, 0, out, 1, value.length);
        return out;
    }

    public int getActionsLength(boolean withCount) {
        return getData().length + (withCount ? 1 : 0);
    }
}
