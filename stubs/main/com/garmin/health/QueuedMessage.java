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

    // One queued transfer: its bytes and how far it has gone.
    public int totalSize;
    public int offset;
    public byte[] data;
    public byte[] payload;
    public long startTime;
    public long lastActivityTime;
    public java.lang.ref.WeakReference<TransferCallback> listener;

    /** Told how a transfer goes, by the id of the transfer. */
    public interface TransferCallback {
        void onTransferStarted(long id);
        void onTransferProgress(long id, int percent);
        void onTransferComplete(long id, byte[] data);
        void onTransferFailed(long id);
    }
}
