/*
 * Serializes writes to one multi-link GATT characteristic. Callers queue data per service type and
 * get back a future. A single writer thread waits for a signal, then takes turns between the
 * queues, one request from each queue per pass, and links each request's future to the GATT
 * write's future. The state moves only from NEW to RUNNING on start and from RUNNING to CLOSED on
 * close. Writes are accepted only while RUNNING, and close fails every request still queued.
 */
package com.garmin.health;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

final class MultiLinkWriter implements Closeable {
    private static final int STATE_NEW = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_CLOSED = 2;

    /**
     * Atomic, so the writer loop can check it without the lock; every transition itself happens
     * under the lock.
     */
    private final AtomicInteger state = new AtomicInteger(STATE_NEW);
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition writeAvailable = lock.newCondition();
    private final HashMap<ServiceType, Queue<WriteRequest>> queues = new HashMap<>();
    private final GattDevice gatt;
    private final UUID characteristic;
    /**
     * Guarded by lock. write sets it and the loop clears it before draining.
     */
    private boolean hasPendingWrites;
    private Thread writerThread;

    MultiLinkWriter(GattDevice gatt, UUID characteristic) {
        if (gatt == null)
            throw new IllegalArgumentException("gatt is null");

        if (characteristic == null)
            throw new IllegalArgumentException("characteristic is null");

        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    private void runWriteLoop() {
        while (state.get() == STATE_RUNNING) {
            lock.lock();
            try {
                // The loop guards against spurious wakeups.
                while (!hasPendingWrites) {
                    writeAvailable.await();
                }

                // Clearing this before draining means a write that arrives during the drain sets
                // the flag again, and the next wait returns at once.
                hasPendingWrites = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Close interrupts the thread to end the loop; the interrupt flag is restored
                // before returning.
                return;
            } finally {
                lock.unlock();
            }

            // Shadows the field and tracks only whether a queue still holds requests after this
            // pass.
            boolean hasPendingWrites;
            do {
                hasPendingWrites = false;

                lock.lock();
                try {
                    // Each queue gives at most one request per pass. With queue A holding 3 and
                    // queue B holding 1, pass one writes A1 and B1, pass two writes A2 and pass
                    // three writes A3. The order between service types follows HashMap iteration.
                    for (Queue<WriteRequest> queue : queues.values()) {
                        WriteRequest request = queue.poll();
                        if (request == null)
                            continue;

                        hasPendingWrites = hasPendingWrites || !queue.isEmpty();
                        ListenableFuture<Void> future = gatt.write(MultiLinkUtils.MULTI_LINK_SERVICE, characteristic, request.data);
                        // The caller's future completes or fails with the GATT write.
                        request.future.setFuture(future);
                    }
                } finally {
                    lock.unlock();
                }
            } while (hasPendingWrites);
        }
    }

    public void start() {
        lock.lock();
        try {
            // Only the first start from NEW creates the thread. A later call, or a call after
            // close, does nothing.
            if (!state.compareAndSet(STATE_NEW, STATE_RUNNING))
                return;

            writerThread = new Thread(this::runWriteLoop, "Multi-Link Writer: " + gatt.getDeviceName());
            writerThread.start();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void close() {
        lock.lock();
        try {
            if (!state.compareAndSet(STATE_RUNNING, STATE_CLOSED))
                return;

            // The interrupt wakes the writer from await so that it exits. Queued requests are then
            // failed here, under the lock.
            writerThread.interrupt();

            for (Queue<WriteRequest> queue : queues.values()) {
                WriteRequest request;
                while ((request = queue.poll()) != null)
                    request.future.setException(new LinkClosedException("Multi-Link connection closed"));
            }
        } finally {
            lock.unlock();
        }
    }

    public ListenableFuture<Void> write(ServiceType serviceType, byte[] data) {
        lock.lock();
        try {
            // Writes made before start or after close fail at once.
            if (state.get() != STATE_RUNNING)
                return Futures.immediateFailedFuture(new LinkClosedException("Multi-Link connection closed"));

            Queue<WriteRequest> writeRequests = queues.get(serviceType);
            // Queues are created lazily, one for each service type.
            if (writeRequests == null) {
                writeRequests = new LinkedList<>();
                queues.put(serviceType, writeRequests);
            }

            WriteRequest request = new WriteRequest(data);
            writeRequests.add(request);
            hasPendingWrites = true;
            writeAvailable.signal();
            return request.future;
        } finally {
            lock.unlock();
        }
    }

    private static class WriteRequest {
        public final byte[] data;
        public final SettableFuture<Void> future;

        WriteRequest(byte[] data) {
            this.data = data;
            this.future = SettableFuture.create();
        }
    }

    /**
     * Same as start.
     */
    public void start3() { start(); }
}
