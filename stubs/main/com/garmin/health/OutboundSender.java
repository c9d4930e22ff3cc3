package com.garmin.health;

// Stand-in for the watch SDK type OutboundSender, which the tree lacks (watch transport, see README): members as its callers use them.
public class OutboundSender {
    // Writes packets to the session one at a time: the next is written when the previous one's write completes.
    private final GattService.DeviceSession session;
    private final java.util.ArrayDeque<Object[]> queue = new java.util.ArrayDeque<>();
    private boolean writing;
    private boolean stopped;

    public OutboundSender(GattService.DeviceSession session) {
        this.session = session;
    }

    public synchronized void write(java.util.UUID serviceId, java.util.UUID characteristicId, byte[] data) {
        if (stopped) {
            return;
        }
        queue.add(new Object[]{serviceId, characteristicId, data});
        writeNext();
    }

    public synchronized void onWriteComplete(boolean success) {
        writing = false;
        writeNext();
    }

    public synchronized void stop() {
        stopped = true;
        queue.clear();
    }

    private void writeNext() {
        if (writing || stopped || queue.isEmpty()) {
            return;
        }
        Object[] next = queue.poll();
        writing = true;
        session.writeBytes((java.util.UUID) next[0], (java.util.UUID) next[1], (byte[]) next[2]);
    }
}
