package com.garmin.health;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the watch SDK type IncomingTransferRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
// The transfers under way, by request id.
public class IncomingTransferRegistry {
    private static final IncomingTransferRegistry INSTANCE = new IncomingTransferRegistry();
    private final ConcurrentHashMap<Integer, QueuedMessage> transfers = new ConcurrentHashMap<>();

    public static IncomingTransferRegistry getInstance() { return INSTANCE; }

    public void put(int id, QueuedMessage message) { transfers.put(id, message); }
    public QueuedMessage get(int id) { return transfers.get(id); }
    public void remove(int id) { transfers.remove(id); }

    public void refresh(int id) {
        QueuedMessage message = transfers.get(id);
        if (message != null) message.lastActivityTime = System.currentTimeMillis();
    }

    // The file transfer queue's names (through FileUploadManager.getInstance()): a file the device uploads is an incoming
    // transfer under its file index, filled by the data chunks that carry that id.
    public void startUpload(long deviceId, int fileIndex, int fileSize, MessageCallback callback) {
        QueuedMessage transfer = new QueuedMessage(0, fileIndex, fileIndex, callback);
        transfer.totalSize = fileSize;
        transfer.data = new byte[fileSize];
        transfer.startTime = transfer.lastActivityTime = System.currentTimeMillis();
        transfer.listener = new java.lang.ref.WeakReference<QueuedMessage.TransferCallback>(callback);
        put(fileIndex, transfer);
    }

    public void cancelUpload(int fileIndex) {
        remove(fileIndex);
    }
}
