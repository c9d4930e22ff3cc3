package com.garmin.health;

// Stand-in for the watch SDK type MessageItem, which the tree lacks (watch transport, see README): members as its callers use them.
// One entry of a list request: its bytes.
public class MessageItem {
    private final byte[] bytes;

    public MessageItem(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
