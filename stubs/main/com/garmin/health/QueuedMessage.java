package com.garmin.health;

// Stand-in for the watch SDK type QueuedMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class QueuedMessage {

    public long delay;
    public int packetId;
    public int id;
    public MessageCallback callback;

    public QueuedMessage() {
    }

    public QueuedMessage(long delay, int packetId, int id, MessageCallback callback) {
        this.delay = delay;
        this.packetId = packetId;
        this.id = id;
        this.callback = callback;
    }
}
