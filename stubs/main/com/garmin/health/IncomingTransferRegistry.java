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
}
