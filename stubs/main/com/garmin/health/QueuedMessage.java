package com.garmin.health;

import java.lang.ref.WeakReference;

// Stand-in for the watch SDK type QueuedMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// One queued transfer: its id, its bytes and how far it has gone.
public class QueuedMessage {
    /** Told how a transfer goes, by the id of the transfer. */
    public interface TransferCallback {
        void onTransferStarted(long id);
        void onTransferProgress(long id, int percent);
        void onTransferComplete(long id, byte[] data);
        void onTransferFailed(long id);
    }

    public long id;
    public long deviceId;
    public int packetId;
    public int totalSize;
    public int offset;
    public byte[] data;
    public byte[] payload;
    public long startTime;
    public long lastActivityTime;
    public WeakReference<TransferCallback> listener;
    public MessageCallback callback;

    public QueuedMessage(long deviceId, int packetId, int id, MessageCallback callback) {
        this.deviceId = deviceId;
        this.packetId = packetId;
        this.id = id;
        this.callback = callback;
    }
}
