package com.garmin.health;

// Stand-in for the watch SDK type AppAttribute, which the tree lacks (watch transport, see README): members as its callers use them.
public class AppAttribute {
    private final BufferedMessage.AppAttributeId id;
    private byte[] value;

    public AppAttribute(BufferedMessage.AppAttributeId id) {
        this.id = id;
    }

    public BufferedMessage.AppAttributeId getId() {
        return id;
    }

    public byte[] getData() {
        return value == null ? new byte[0] : value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
