/*
 * Runs a two-thread message link over one input and one output stream. start() launches a read
 * thread that decodes incoming messages and a write thread that drains a priority queue into the
 * writer. Requests sent through sendWithCallback or sendWithTimeout pass through a RequestQueue
 * for their message id, so only the head request of each id is in flight, and a shared timer
 * resends it through RetryTask until an ack carrying that request id arrives or the retries run
 * out. Incoming acks cancel the pending retry and go to its listener. Other messages go to the
 * listener registered for their id or are answered with status 2.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps a single input stream and a single output stream into a reader/writer pair that can send and receive
 * messages. {@link MessageChannel} handles sending and receiving either using encryption or raw.
 *
 * Once {@link MessageChannel#start(Runnable)} has been called, {@link MessageChannel#close()} must be called
 * for cleanup.
 */
public class MessageChannel implements Closeable, MessageDispatcher {

    /**
     * State of the dispatcher.
     */
    private static final int STATE_STARTED = 1;
    private static final int STATE_CLOSED = 2;

    /**
     * A request is sent MAX_RETRIES times in all: at delay 0, then after each timeout. With 3,
     * onFailure follows the third timeout.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Acks and responses use this id. readLoop matches them to pending retries instead of
     * listeners, and compareOutgoing sends them ahead of other queued messages.
     */
    private static final int ACK_MESSAGE_ID = 5000;

    private static final int INVALID_ID = -1;

    private static final int STATUS_OK = 0;

    /**
     * The timer is static, so one timer thread serves every channel. close() cancels only this
     * channel's tasks, never the timer.
     */
    private static final Timer retryTimer = new Timer("GFDI_DispatcherRetryTimer");

    private final String name;

    private final Logger log;

    /**
     * The state is 0 until start() sets STATE_STARTED. close() sets STATE_CLOSED from any state.
     * Both loops run only while the state is STATE_STARTED, and start() accepts only 0, so a
     * closed channel cannot be started again.
     */
    private final AtomicInteger state = new AtomicInteger(0);

    /**
     * Reader/Writer classes used for building message objects.
     */
    private final MessageReader reader;
    private final MessageWriter writer;

    /**
     * Queue of outgoing messages
     */
    private final PriorityBlockingQueue<OutgoingMessage> outgoing;

    /**
     * Map of message id to the queue of requests sent with that id.
     */
    private final SparseArray<RequestQueue> requestQueues = new SparseArray<>();

    /**
     * Map of message id to handlers that will be called when a message is received
     */
    private final SparseArray<GpsSendListener> listeners = new SparseArray<>();

    /**
     * Holds at most one retry per message id, looked up by an ack's request id. Every access is
     * guarded by this map's own monitor.
     */
    private final SparseArray<RetryTask> pendingRetries = new SparseArray<>();

    /**
     * The threads for reading and writing.
     */
    private Thread readThread;
    private Thread writeThread;

    private static SimpleDateFormat timestampFormat = new SimpleDateFormat("MMdd_HH:mm:ss.SS", Locale.US);

    private static String formatTimestamp() {
        // SimpleDateFormat is not thread-safe, and both channel threads and the timer thread log
        // timestamps.
        synchronized (timestampFormat) {
            return timestampFormat.format(new Date());
        }
    }

    /**
     * Current encryption state of the handler.
     */
    private boolean encrypted = false;

    /**
     * The buffer size used for building a single message during {@link #readLoop()}.
     */
    private int bufferSize = 16 * 1024;

    /**
     * Nothing reads or writes until start() is called.
     */
    public MessageChannel(InputStream gfdiIn, OutputStream gfdiOut, String name) {
        outgoing = new PriorityBlockingQueue<>(10, MessageChannel::compareOutgoing);
        reader = new MessageReader(gfdiIn);
        writer = new MessageWriter(gfdiOut);
        log = LoggerFactory.getLogger(LogTagFactory.create("Dispatcher", this, name));
        this.name = name;
    }

    /**
     * This method runs continuously to process incoming data.
     *
     * It ends when the dispatcher is closed or reading from the stream fails.
     */
    private void readLoop() {
        try {
            while (state.get() == STATE_STARTED) {
                try {
                    // The size is applied before every read, so a setBufferSize call takes effect
                    // on the next message without a restart.
                    reader.setBufferSize(getBufferSize());

                    BaseMessage2 msg = reader.readMessage();

                    if (msg.getId() == ACK_MESSAGE_ID) {
                        // A 7-byte ack is read as a GenericAck and only logged. It never touches
                        // pendingRetries, so any retry stays scheduled.
                        if (msg.getLength() == 7) {
                            GenericAck ack = new GenericAck(msg);
                            int ackStatus = ack.getStatus();
                            log.trace("## Got generic ACK. Message status=" + BaseMessage.statusName(ackStatus) + " @ " + formatTimestamp());
                        } else {
                            BaseMessage ack = new BaseMessage(msg);
                            int id = ack.getRequestId();
                            int status = ack.getStatus();

                            // Only statuses 0, 1 and 2 end the retry. Any other status leaves it
                            // running, so the request is resent after its timeout. Of the three, 1
                            // calls onFailure, 2 calls onAck and 0 calls onResponse.
                            if (status == STATUS_OK || status == 2 || status == 1) {
                                log.trace("## Got ACK for message ID: " + id + " @ " + formatTimestamp());

                                GpsStateListener listener = null;
                                synchronized (pendingRetries) {
                                    RetryTask retry = pendingRetries.get(id);
                                    // The entry is removed before the listener runs. That lets a
                                    // RequestQueue wrapper send the next request with the same id
                                    // into this slot without it being cancelled.
                                    pendingRetries.remove(id);
                                    // This ACK has been seen, cancel this retry
                                    if (retry != null) {
                                        listener = retry.listener;
                                        retry.cancel();
                                    }
                                }

                                // Listeners run on the read thread outside the lock, so a slow
                                // listener delays reading the next message.
                                if (listener != null) {
                                    if (status == 1) {
                                        // Here onFailure receives the status value 1, whereas a
                                        // RetryTask that runs out passes the message id.
                                        listener.onFailure(status);
                                    } else if (status == 2) {
                                        listener.onAck(ack);
                                    } else {
                                        listener.onResponse(ack);
                                    }
                                }
                            } else {
                                log.warn("## Got failed ACK for message ID: " + id + ": " + BaseMessage.statusName(status));
                            }
                        }
                    } else {
                        GpsSendListener listener;
                        synchronized (listeners) {
                            listener = listeners.get(msg.getId());
                        }

                        if (listener != null) {
                            listener.onMessage(msg);
                        } else {
                            // Ids with no registered listener get a status-2 reply, which
                            // sendStatus suppresses for acks.
                            sendStatus(msg.getId(), 2);
                            log.info("## Received unsupported message id: " + msg.getId() + " @ " + formatTimestamp());

                            if (msg.getId() == ACK_MESSAGE_ID) {
                                BaseMessage resp = new BaseMessage(msg);
                                log.info("Response message is: " + resp.getRequestId());
                            }
                        }
                    }
                } catch (ReadException ex) {
                    log.warn("## Read error: " + ex.getError().name() + " @ " + formatTimestamp());
                    // After a decode error a GenericAck carrying the error's status is queued, and
                    // the loop keeps reading.
                    sendAck(BaseMessage.statusForError(ex.getError()));
                }
            }
        } catch (IOException ex) {
            // Dispatcher closing
        }
    }

    /**
     * This method runs continuously to process messages from the outgoing queue
     * and send them out to the remote device.
     *
     * It ends when the dispatcher is no longer in the started state.
     */
    private void writeLoop() {
        while(state.get() == STATE_STARTED) {
            OutgoingMessage next;
            try {
                // take() blocks until a message is queued. close() interrupts it so the loop can
                // see the new state.
                next = outgoing.take();
            } catch (InterruptedException e) {
                continue;  // Interrupted while waiting; re-check the state.
            }
            BaseMessage2 outgoingMessage = next.message;
            if (outgoingMessage.getId() == ACK_MESSAGE_ID) {
                log.debug("Sending response: " + outgoingMessage);
            } else {
                log.debug("Sending message: " + outgoingMessage);
            }
            try {
                writer.write(outgoingMessage);
            } catch (Exception e) {
                log.error("Sending message failed", e);
            } finally {
                // onSent runs even when the write throws, so a RetryTask still schedules its next
                // attempt and a failed write is retried like a lost ack.
                next.onSent.run();
            }
        }
    }

    /**
     * Name of this instance.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the buffer size to use when reading incoming messages.
     */
    public void setBufferSize(int buffSize) {
        this.bufferSize = buffSize;
    }

    @Override
    public void close() throws IOException {
        // getAndSet makes close idempotent: a second call finds STATE_CLOSED and returns.
        if (this.state.getAndSet(STATE_CLOSED) == STATE_CLOSED) {
            return;
        }

        // Tasks are copied out and the map is cleared under the lock, then cancelled outside it.
        // Their listeners are not called, so a caller waiting on one of these requests gets no
        // callback from this step.
        ArrayList<RetryTask> retries = new ArrayList<>();
        synchronized (pendingRetries) {
            for (int i = 0; i < pendingRetries.size(); i += 1) {
                retries.add(pendingRetries.valueAt(i));
            }
            pendingRetries.clear();
        }

        synchronized (listeners) {
            listeners.clear();
        }

        for (RetryTask task : retries) {
            task.cancel();
        }

        if (readThread != null) {
            readThread.interrupt();
        }
        if (writeThread != null) {
            // Interrupting wakes the write thread from take(), after which it re-checks the state
            // and exits.
            writeThread.interrupt();
        }
        try {
            reader.close();
        } finally {
            // The finally closes the writer even when closing the reader throws.
            writer.close();
        }
    }

    /**
     * Buffer size in bytes used when reading incoming messages.
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * Returns true if the current comms channel has encryption enabled.
     */
    public boolean isEncrypted() {
        return encrypted;
    }

    private void sendAck(int ackMsg) {
        enqueue(new GenericAck(ackMsg), MessageChannel::noOp);
    }

    public int getMaxPayloadSize() {
        return computePayloadSize(getBufferSize());
    }

    /**
     * PriorityBlockingQueue takes the smallest element first. When b is an ack and a is not, a
     * sorts after it, so acks and responses overtake queued requests. Equal ids compare equal.
     */
    private static int compareOutgoing(OutgoingMessage a, OutgoingMessage b) {
        if (a.message.getId() == b.message.getId()) {
            return 0;
        } else if (b.message.getId() == ACK_MESSAGE_ID) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * A second listener for the same id replaces the first. The lock is needed because readLoop
     * reads this map on its own thread.
     */
    public void registerListener(int id, GpsSendListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }

        synchronized (listeners) {
            listeners.put(id, listener);
        }
    }

    /**
     * One byte is subtracted per started 254-byte block, then 2 more, and when encrypted 10 more
     * with the result rounded down to a multiple of 4. For the default 16384: 16384/254 = 64 with
     * remainder 128, so 65 come off, then 2, giving 16317 plain. Encrypted, 16317 - 10 = 16307,
     * which rounds down to 16304.
     */
    private int computePayloadSize(int length) {
        // Framing overhead
        length -= (length / 254) + (length % 254 > 0 ? 1 : 0);

        length -= 2;

        if (isEncrypted()) {
            // Encryption overhead
            length -= 10;

            // Round down to a multiple of 4
            length -= (length % 4);
        }

        return length;
    }

    /**
     * Open the internal threads for communication with the remote device.
     */
    public void start(Runnable closed) {
        // Only the first call on a fresh channel succeeds. Calling after close() also throws,
        // because the state is then 2.
        if (!state.compareAndSet(0, STATE_STARTED)) {
            throw new IllegalStateException("Dispatcher has already been started.");
        }
        String name = this.name;
        // The closed callback runs on the read thread in a finally once readLoop ends, whether by
        // close, by an IOException or by an unchecked exception.
        readThread = new Thread(() -> runRead(name, closed), "DispatcherRead (" + name + ")");
        writeThread = new Thread(() -> writeLoop(), "DispatcherWrite (" + name + ")");
        readThread.start();
        writeThread.start();
    }

    private void runRead(String name, Runnable closed) {
        try {
            log.info("*** ENTER DISPATCHER [" + name + "] ***");
            readLoop();
            log.info("*** EXIT DISPATCHER [" + name + "] ***");
        } finally {
            if (closed != null) {
                closed.run();
            }
        }
    }

    private void sendStatus(int msgId, int status) {
        // Acks are never answered with a status message.
        if (msgId != ACK_MESSAGE_ID) {
            BaseMessage ack = new BaseMessage();
            ack.setRequestId(msgId);
            ack.setStatus(status);
            sendResponse(ack);
        }
    }

    public void sendResponse(BaseMessage message) {
        enqueue(message, MessageChannel::noOpSent);
    }

    /**
     * Null messages are dropped. offer never blocks, because the priority queue is unbounded.
     */
    private void enqueue(BaseMessage2 message, Runnable onSent) {
        if (message != null) {
            OutgoingMessage outgoing = new OutgoingMessage(message, onSent);
            this.outgoing.offer(outgoing);
        }
    }

    public void sendWithCallback(BaseMessage2 message, GpsStateListener callback) {
        sendWithTimeout(message, callback, 5000L);
    }

    public void sendWithTimeout(BaseMessage2 message, GpsStateListener callback, long timeoutMs) {
        // A null callback becomes a listener that ignores every outcome.
        if (callback == null) {
            callback = new GpsStateListener() {
                @Override
                public void onFailure(int msgId) {

                }

                @Override
                public void onAck(BaseMessage ack) {

                }

                @Override
                public void onResponse(BaseMessage reponse) {

                }
            };
        }

        RequestQueue requestQueue;
        // The queue for this id is created on first use under requestQueues' lock, so concurrent
        // senders of one id share a single queue.
        synchronized (requestQueues) {
            requestQueue = requestQueues.get(message.getId());  // Returns null if no entry
            if (requestQueue == null) {
                requestQueue = new RequestQueue();
                requestQueues.put(message.getId(), requestQueue);
            }
        }

        // This runs outside the lock because enqueueRequest may send at once, which schedules a
        // retry.
        requestQueue.enqueueRequest(message, callback, timeoutMs);
    }

    private void scheduleRetry(BaseMessage2 msg, GpsStateListener listener, int count, long timeoutMs, long delay) {
        RetryTask newTask = new RetryTask(msg, listener, count, timeoutMs);
        TimerTask oldTask;
        synchronized (pendingRetries) {
            oldTask = pendingRetries.get(msg.getId());
            // A new task for an id replaces the old one, which is cancelled below without calling
            // its listener. Only the newest request per id is retried and matched to acks.
            pendingRetries.put(msg.getId(), newTask);

            retryTimer.schedule(newTask, delay);
        }

        if (oldTask != null) {
            oldTask.cancel();
        }
        // purge removes cancelled tasks from the shared timer's queue so they do not pile up.
        retryTimer.purge();
    }

    public void stop() {
        // Encryption is turned off in both directions while both threads keep running.
        // getMaxPayloadSize returns the larger plain size afterwards.
        encrypted = false;
        writer.setEncryption(null, null);
        reader.setEncryption(null, null);
    }

    public void enableEncryption(byte[] key, byte[] readIv, byte[] writeIv) {
        // Reader and writer share the key but get separate IVs. The flag is set after both, so
        // payload sizing switches once both sides are configured.
        writer.setEncryption(key, writeIv);
        reader.setEncryption(key, readIv);
        encrypted = true;
    }

    private static void noOp() {
    }

    private static void noOpSent() {
    }

    /**
     * Pairs a message with the callback the write thread runs after trying to write it.
     */
    private static class OutgoingMessage {
        public final BaseMessage2 message;
        public final Runnable onSent;

        public OutgoingMessage(BaseMessage2 message, Runnable onSent) {
            this.message = message;
            this.onSent = onSent;
        }
    }

    /**
     * Each instance is one scheduled attempt. Counting down retriesLeft from MAX_RETRIES gives
     * sends at 3, 2 and 1, and failure at 0.
     */
    private class RetryTask extends TimerTask {

        private final BaseMessage2 message;

        private final int retriesLeft;

        public final GpsStateListener listener;

        private final long timeoutMs;

        public RetryTask(BaseMessage2 message, GpsStateListener listener, int retriesLeft, long timeoutMs) {
            this.message = message;
            this.listener = listener;
            this.retriesLeft = retriesLeft;
            this.timeoutMs = timeoutMs;
        }

        private void retry() {
            // This runs as the onSent callback, so each timeout counts from the actual write, not
            // from queueing, and each step lowers the count by one.
            scheduleRetry(message, listener, retriesLeft - 1, timeoutMs, timeoutMs);
        }

        @Override
        public void run() {
            if (retriesLeft > 0) {
                log.info("Queueing message: " + message + "  (retry countdown: " + retriesLeft + ")");
                enqueue(message, this::retry);
            } else {
                log.error("Notifying Failure to send message, retryCountDown: " + retriesLeft);
                // The wrapper listener from RequestQueue receives the message id, forwards it and
                // advances to the next queued request.
                listener.onFailure(message.getId());
                cancel();
            }
        }
    }

    /**
     * Serializes requests that share one message id. Only the head is sent, and the next one goes
     * out when the head's ack, response or failure arrives.
     */
    public class RequestQueue implements Closeable {
        private final Queue<QueuedRequest> pending = new LinkedList<>();

        @Override
        public void close() {
            synchronized (pending) {
                pending.clear();
            }
        }

        private class QueuedRequest {

            public final BaseMessage2 message;

            public final GpsStateListener listener;

            public final long timeoutMs;

            QueuedRequest(BaseMessage2 message, GpsStateListener listener, long timeoutMs) {
                this.message = message;
                this.listener = listener;
                this.timeoutMs = timeoutMs;
            }
        }

        public void enqueueRequest(BaseMessage2 message, GpsStateListener listener, long timeoutMs) {
            boolean empty;
            synchronized (pending) {
                // Only the call that finds the queue empty sends. Later requests wait for
                // advanceQueue.
                empty = pending.isEmpty();

                pending.add(new QueuedRequest(message, listener, timeoutMs));
            }

            if (empty) {
                sendNext();
            }
        }

        private void sendNext() {
            QueuedRequest queued;
            synchronized (pending) {
                // peek leaves the head in place while it is in flight, which keeps enqueueRequest
                // from sending a second request for this id.
                queued = pending.peek();
            }
            if (queued != null) {
                final QueuedRequest next = queued;
                // The wrapper forwards each outcome to the caller's listener, if there is one, and
                // then advances the queue.
                final GpsStateListener listener = new GpsStateListener() {

                    @Override
                    public void onAck(BaseMessage ack) {
                        if (next.listener != null) {
                            next.listener.onAck(ack);
                        }
                        advanceQueue();
                    }

                    @Override
                    public void onResponse(BaseMessage response) {
                        if (next.listener != null) {
                            next.listener.onResponse(response);
                        }
                        advanceQueue();
                    }

                    @Override
                    public void onFailure(int msgId) {
                        if (next.listener != null) {
                            next.listener.onFailure(msgId);
                        }
                        advanceQueue();
                    }

                    private void advanceQueue() {
                        synchronized (pending) {
                            // QueuedRequest does not override equals, so this removes exactly this
                            // head object. If close() already emptied the queue, nothing more is
                            // sent.
                            pending.remove(next);
                            if (pending.isEmpty()) {
                                return;
                            }
                        }
                        // The next send happens outside the lock because scheduleRetry takes other
                        // locks.
                        sendNext();
                    }
                };

                // Delay 0 makes the first send immediate, and each later attempt waits
                // next.timeoutMs after the previous write.
                scheduleRetry(next.message, listener, MAX_RETRIES, next.timeoutMs, 0L);
            }
        }
    }

    // sendWithCallback under the name some of the handlers call it by
    public void sendMessage(BaseMessage2 message, GpsStateListener callback) { sendWithCallback(message, callback); }
}
