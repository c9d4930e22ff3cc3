package com.garmin.health;

// Stand-in for the watch SDK type NotificationPacket, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotificationPacket {
    private final byte category;
    private final byte source;
    private final byte flags;
    private final byte[] data;

    public NotificationPacket(byte category, byte source, byte flags, byte[] data) {
        this.category = category;
        this.source = source;
        this.flags = flags;
        this.data = data == null ? new byte[0] : data;
    }

    public byte getCategory() {
        return category;
    }

    public byte getSource() {
        return source;
    }

    public byte getFlags() {
        return flags;
    }

    public byte[] getData() {
        return data;
    }
}
