/*
 * Sends app payloads to a connected device in 19-byte chunks, one acknowledged step at a time,
 * through a bounded queue shared by callers and one background sender thread. enqueueMessage
 * copies a payload into an OutboundMessage, lists it in pendingMessages and puts it on
 * outboundQueue. The sender thread polls messages and moves each one through key exchange, a start
 * message and rounds of chunks. After each step it puts the message back on the queue to wait for
 * an acknowledgement. onAck takes incoming transfer packets and either advances the matching
 * message or drops it and reports the result. A message leaves circulation once it is gone from
 * pendingMessages.
 */
package com.garmin.health;

import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class MonkeybrainsOutboundMessageHandler extends Transfer {

    private final static String TAG_NAME = "CIQ#MonkeybrainsOutboundMessageHandler";
    private static final Logger LOG = AppLoggerFactory.getNamedLogger(TAG_NAME);

    /**
     * enqueueMessage throws IllegalStateException when the queue already holds 10 entries. The
     * queue keeps one more place per sender thread, so the message a sender has polled always
     * fits back in when it is requeued.
     */
    private static final int QUEUE_CAPACITY = 10;
    /**
     * Sizes the queue together with QUEUE_CAPACITY; the constructor starts this many sender
     * threads.
     */
    private static final int THREAD_COUNT = 1;
    /**
     * Chunk sequence numbers run from 0 to 14, so one sending round carries at most 15 chunks, or
     * 285 bytes.
     */
    private static final int MAX_CHUNK_INDEX = 14;
    /**
     * run treats a message as unanswered once it has waited longer than this for an
     * acknowledgement.
     */
    private static final int ACK_TIMEOUT_MS = 5 * 1000;
    /**
     * Resend requests allowed per message over its whole transfer, since retryCount is never
     * reset; past that, run drops the message from pendingMessages without a notification.
     */
    private static final int MAX_RETRIES = 3;

    /**
     * Holds QUEUE_CAPACITY + THREAD_COUNT places; add on a full queue throws
     * IllegalStateException.
     */
    private ArrayBlockingQueue<OutboundMessage> outboundQueue = null;
    /**
     * A message is live only while it is listed here; requeue and run skip any message that onAck
     * or run has removed. Additions and removals take this list's lock.
     */
    private ArrayList<OutboundMessage> pendingMessages = new ArrayList<>();
    private List<MonkeybrainsOutboundMessageHandler.SenderThread> senderThreads = new ArrayList<>();
    /**
     * A weak reference, so this handler does not keep the connection alive. Each send checks that
     * the connection is still reachable and skips the send if it is not.
     */
    private WeakReference<DeviceConnection> ownerRef = null;
    /**
     * Volatile, so the sender thread sees stop() without taking a lock.
     */
    private volatile boolean stopped = false;

    /**
     * The threads start at once and wait in poll until a message is enqueued.
     */
    public MonkeybrainsOutboundMessageHandler(DeviceConnection owner) {
        ownerRef = new WeakReference<>(owner);
        outboundQueue = new ArrayBlockingQueue<>(QUEUE_CAPACITY + THREAD_COUNT);

        // Create sender threads.
        for (int i = 0; i < THREAD_COUNT; i++) {
            this.senderThreads.add(new SenderThread());
        }

        // Start sender threads.
        for (SenderThread senderThread : senderThreads) {
            senderThread.start();
        }
    }

    /**
     * States in transfer order: PENDING, then KEY_EXCHANGED after sendEncryptionKey, INITIATE
     * after the key acknowledgement, INITIATED after startMessage, TRANSFERRING after the
     * first-packet acknowledgement and TRANSFER_COMPLETE after the last-packet acknowledgement.
     */
    public enum TransferState {
                PENDING,
                KEY_EXCHANGED,
                INITIATE,
                INITIATED,
                TRANSFERRING,
                TRANSFER_COMPLETE,
                COMPLETE
    }

    /**
     * Mutable transfer record shared by the sender thread and onAck. offset is the next payload
     * byte to send. baseOffset is the offset at the start of the current round, and resend
     * sequence numbers count from it. While awaitingAck is set, no further step is sent.
     */
    private final class OutboundMessage {
        public int appId;
        public byte[] payload = null;
        /**
         * Keeps the copied caller bytes after sendEncryptionKey replaces payload with a new array.
         */
        public byte[] plainPayload = null;
        public int offset = 0;
        public int baseOffset = 0;
        public TransferState transferState = TransferState.PENDING;
        public boolean awaitingAck = false;
        /**
         * Set after a ResendMessage, so that onAck accepts an ACK_REQUEST_RESPONSE packet for this
         * message.
         */
        public boolean retransmit = false;
        public long lastSentTime = 0;
        /**
         * The sequence sent in a ResendMessage on timeout: the last chunk index, or the count from
         * the last packet.
         */
        public int lastSequence = 0;
        public int retryCount = 0;
    }

    /**
     * Keeps the message it polled in currentMessage. Each step method sends one step, requeues the
     * message and clears currentMessage, so every poll carries a message at most one step forward.
     */
    private final class SenderThread extends Thread {

        private OutboundMessage currentMessage = null;

        public void sendEncryptionKey() {

            LOG.debug("Exchanging encryption key.");
            if (currentMessage == null) {

                return;
            }

            KeyManager.generateKey();

            // A new random 16-byte key is made for every key exchange and stored in AppRegistry
            // under the app id.
            SecureRandom random = new SecureRandom();
            byte[] key = new byte[16];

            random.nextBytes(key);

            AppRegistry.getInstance().setKey(currentMessage.appId, key);

            // The payload is replaced by the CryptoHelper output of the plain payload under this
            // key before any chunk is sent, so a redone key exchange starts again from the plain
            // bytes. Chunk offsets, resend offsets and the checksum all refer to the new bytes.
            byte[] payload = CryptoHelper.decrypt(currentMessage.plainPayload, key, true);
            currentMessage.payload = new byte[payload.length];
            System.arraycopy(payload, 0, currentMessage.payload,
                             0, payload.length);

            EncryptionKeyMessage keyMessage = new EncryptionKeyMessage();
            keyMessage.setAppId(currentMessage.appId);

            byte[] payloadKey = key;

            // When a session key exists, the key bytes are first passed through CryptoHelper with
            // it and flag one is set; otherwise the raw key is sent. The session state must be a
            // SecureSession, or the cast throws ClassCastException.
            if ((ownerRef != null) && (ownerRef.get() != null)) {

                byte[] sessionKey =
                        ((SecureSession) ownerRef.get().getSessionState()).getSessionKey();

                if (sessionKey != null) {

                    keyMessage.setFlagOne(true);
                    payloadKey = CryptoHelper.decrypt(payloadKey, sessionKey,
                                                      false);
                }
            }

            keyMessage.setPayload(payloadKey);

            if ((ownerRef != null) && (ownerRef.get() != null)) {

                ownerRef.get().sendEncryptionKey(keyMessage);
            }

            // These fields are set whether or not the owner was reachable. An unanswered key
            // exchange later goes through the resend path in run, because only INITIATED falls
            // back to PENDING.
            currentMessage.awaitingAck = true;
            currentMessage.lastSentTime = System.currentTimeMillis();
            currentMessage.transferState = TransferState.KEY_EXCHANGED;

            requeue(currentMessage);
            currentMessage = null;
        }

        public void sendChunk() {

            LOG.debug("Send chunk");
            if (currentMessage == null) {

                return;
            }

            // Resend requests count sequence numbers from this offset, so it must be recorded
            // before the round starts.
            currentMessage.baseOffset = currentMessage.offset;

            // Send up to MAX_CHUNK_INDEX + 1 chunks
            for (int iChunk = 0; iChunk <= MAX_CHUNK_INDEX; iChunk++) {

                ChunkMessage message = new ChunkMessage();

                // There may not be enough bytes left to fill a chunk
                int bytesRemaining = 19;
                if (currentMessage.offset + bytesRemaining > currentMessage.payload.length) {

                    bytesRemaining = currentMessage.payload.length - currentMessage.offset;
                }

                // Negative only when offset has passed the payload length; the message is not
                // requeued on this path.
                if (bytesRemaining < 0) {
                    LOG.error(MessageFormat.format("An unexpected event occurred. Message's currentOffset={0} exceeds its length={1}.", currentMessage.offset, currentMessage.payload.length));
                    return;
                }

                byte[] payload = new byte[bytesRemaining];
                System.arraycopy(currentMessage.payload, currentMessage.offset, payload,
                                 0, bytesRemaining);

                message.setSequence(iChunk);
                message.setAppId(currentMessage.appId);
                message.setPayload(payload);

                if ((ownerRef != null) && (ownerRef.get() != null)) {

                    ownerRef.get().sendChunk(message);
                }

                currentMessage.lastSequence = iChunk;
                currentMessage.lastSentTime = System.currentTimeMillis();
                currentMessage.offset += bytesRemaining;

                // Case: Last packet sent
                if (currentMessage.offset >= currentMessage.payload.length) {

                    // Case: End of sequence numbers
                    if (iChunk == MAX_CHUNK_INDEX) {

                        currentMessage.awaitingAck = true;
                        requeue(currentMessage);
                        currentMessage = null;
                        return;
                        // Case: End of payload reached
                    } else {

                        LOG.debug("Sending last packet");
                        LastPacketMessage lastPacketMessage = new LastPacketMessage();
                        lastPacketMessage.setAppId(currentMessage.appId);

                        int nextChunkIndex = iChunk + 1;
                        lastPacketMessage.setCount(nextChunkIndex > MAX_CHUNK_INDEX ? 0 : nextChunkIndex);
                        // setLength receives the checksum of the full payload, computed with a
                        // starting value of 0.
                        lastPacketMessage.setLength(
                                ChecksumHelper.computeChecksum(currentMessage.payload,
                                                               0, currentMessage.payload.length,
                                                               (short) 0));

                        if ((ownerRef != null) && (ownerRef.get() != null)) {

                            ownerRef.get().sendLastPacket(lastPacketMessage);
                        }

                        currentMessage.lastSequence = lastPacketMessage.getCount();
                        currentMessage.awaitingAck = true;

                        // Requeue since we are awaiting an ACK
                        requeue(currentMessage);
                        currentMessage = null;
                        return;
                    }
                }
            }

            // All chunk sequence numbers used without reaching the end of the payload
            currentMessage.awaitingAck = true;

            // Requeue since we are awaiting an ACK
            requeue(currentMessage);
            currentMessage = null;
        }

        public void startMessage() {

            LOG.debug("Start message");
            if (currentMessage == null) {

                return;
            }

            // setTimestamp is given the payload length, and count 2 is set only when AppRegistry
            // knows the app.
            StartMessage startMessage = new StartMessage();

            startMessage.setAppId(currentMessage.appId);
            startMessage.setTimestamp(currentMessage.payload.length);
            if (AppRegistry.getInstance().findApp(currentMessage.appId) != null) {

                startMessage.setCount(2);

            }

            if ((ownerRef != null) && (ownerRef.get() != null)) {
                ownerRef.get().sendStart(startMessage);

            }

            currentMessage.awaitingAck = true;
            currentMessage.lastSentTime = System.currentTimeMillis();
            // If no acknowledgement arrives in time, run returns an INITIATED message to PENDING,
            // so the key exchange starts over.
            currentMessage.transferState = TransferState.INITIATED;

            //  Requeue since we are awaiting an ACK
            requeue(currentMessage);
            currentMessage = null;
        }

        @Override
        public void run() {

            while (!stopped) {

                try {

                    // stopped is checked after each poll returns. After stop(), the thread
                    // therefore ends once a poll returns, at most about 60 seconds later.
                    currentMessage = outboundQueue.poll(60 * 1000, TimeUnit.MILLISECONDS);

                } catch (InterruptedException ignore) {
                }

                if (stopped) {

                    break;
                }

                // Case: nothing was polled or the message is no longer pending.
                if (currentMessage == null || !pendingMessages.contains(currentMessage)) {

                    continue;
                }

                //  Case: We want an ACK on the current message
                if (currentMessage.awaitingAck) {

                    // Case: no ACK received within time limit
                    if (currentMessage.lastSentTime + ACK_TIMEOUT_MS < System.currentTimeMillis()) {

                        // Case: the start message was not acknowledged
                        if (currentMessage.transferState == TransferState.INITIATED) {

                            currentMessage.transferState = TransferState.PENDING;
                            currentMessage.awaitingAck = false;
                            requeue(currentMessage);
                            currentMessage = null;
                            continue;
                        }

                        // Case: we want to retry sending
                        if (currentMessage.retryCount < MAX_RETRIES) {

                            // The resend carries lastSequence. retransmit lets onAck accept the
                            // ACK_REQUEST_RESPONSE that answers it, and lastSentTime restarts the
                            // timeout.
                            ResendMessage resendMessage = new ResendMessage();

                            resendMessage.setAppId(currentMessage.appId);
                            resendMessage.setSequence(currentMessage.lastSequence);

                            if ((ownerRef != null) && (ownerRef.get() != null)) {
                                ownerRef.get().sendResend(resendMessage);
                            }

                            currentMessage.retransmit = true;
                            currentMessage.awaitingAck = true;
                            currentMessage.retryCount++;
                            currentMessage.lastSentTime = System.currentTimeMillis();

                            requeue(currentMessage);
                        } else {

                            // Once the resends are used up, the message is dropped with no
                            // notification to the app.
                            synchronized (pendingMessages) {
                                pendingMessages.remove(currentMessage);
                            }
                        }

                        currentMessage = null;
                        continue;

                    } else {

                        // Keep the message in the queue
                        requeue(currentMessage);
                        currentMessage = null;
                        LOG.debug("Waiting for ACK");
                        continue;
                    }

                } else {

                    // Case: We can start sending the current message
                    if (currentMessage.transferState == TransferState.PENDING) {

                        boolean sendingNow = true;

                        // Check if there's already a sending message with the same appID
                        for (Object msg : outboundQueue.toArray()) {

                            if (msg instanceof OutboundMessage) {

                                if (((OutboundMessage) msg) != currentMessage &&
                                        ((OutboundMessage) msg).appId == currentMessage.appId &&
                                        ((OutboundMessage) msg).transferState != TransferState.PENDING) {

                                    // Add the message back into the queue
                                    requeue(currentMessage);
                                    currentMessage = null;
                                    sendingNow = false;

                                    LOG.debug("Waiting for another message to complete transfer.");
                                    break;
                                }
                            }
                        }

                        if (sendingNow) {

                            sendEncryptionKey();
                        }
                        continue;
                    }

                    // onAck sets INITIATE after the encryption-key acknowledgement.
                    if (currentMessage.transferState == TransferState.INITIATE) {

                        startMessage();
                        continue;
                    }

                    // Case: Currently transferring
                    if (currentMessage.transferState == TransferState.TRANSFERRING) {

                        sendChunk();
                    }
                }
            }
        }
    }

    /**
     * Sleeps 100 ms so that a message waiting for an acknowledgement is not re-polled in a tight
     * loop. It then re-adds the message only if it is still pending, which is how messages
     * finished or failed in onAck leave circulation.
     */
    public void requeue(OutboundMessage message) {

        // Put the message back into the queue after a short pause
        try {

            Thread.sleep(100);

        } catch (InterruptedException ignore) {

        }

        synchronized (pendingMessages) {
            if (pendingMessages.contains(message)) {
                outboundQueue.add(message);
            }
        }
    }

    /**
     * Does not interrupt the sender thread; the thread exits after its current poll returns.
     */
    public void stop() {

        this.stopped = true;
    }

    /**
     * The caller's bytes are copied, so later changes to the caller's array do not affect the
     * transfer. plainPayload shares this copy until sendEncryptionKey replaces payload.
     */
    public void enqueueMessage(int appId, byte[] payload) {

        OutboundMessage message = new OutboundMessage();

        message.appId = appId;
        message.payload = new byte[payload.length];
        System.arraycopy(payload, 0, message.payload,
                         0, payload.length);
        message.plainPayload = message.payload;

        addToQueue(message);
    }

    private void addToQueue(OutboundMessage message) {

        // The size check and both additions happen under the pendingMessages lock, so concurrent
        // enqueues cannot both pass the check for the last free place.
        synchronized (pendingMessages) {
            if (outboundQueue.size() >= QUEUE_CAPACITY) {
                throw new IllegalStateException("Queue full");
            }
            pendingMessages.add(message);
            outboundQueue.add(message);
        }
    }

    /**
     * Only the first pending message that has the packet's app id and is awaiting an
     * acknowledgement is affected. Packets with no such message are ignored.
     */
    public void onAck(TransferPacket ackMessage) {

        OutboundMessage current = null;

        synchronized (pendingMessages) {

            // Find the current message to which the ACK belongs
            for (OutboundMessage message : pendingMessages) {

                if (message.appId == ackMessage.getAppId() && message.awaitingAck) {

                    current = message;
                    break;
                }
            }

            // Case: a message was found to which this ACK belongs.
            if (current != null) {

                // Case - ackRequestResponse, but NOT a retry
                if (ackMessage.getPacketType() == TransferPacket.PacketType.ACK_REQUEST_RESPONSE && !current.retransmit) {

                    return;
                }
                LOG.debug("Handling ACK with error code: " + ackMessage.getResult().name());
                switch (ackMessage.getResult()) {

                    case SUCCESS:

                        // Each packet type advances the state only from its expected predecessor.
                        // awaitingAck is cleared on success for any packet type, which lets the
                        // next step or round of chunks go out.
                        switch (ackMessage.getPacketType()) {

                            case FIRST_PACKET:

                                if (current.transferState == TransferState.INITIATED) {

                                    current.transferState = TransferState.TRANSFERRING;
                                }
                                break;

                            case LAST_PACKET:

                                if (current.transferState == TransferState.TRANSFERRING) {

                                    // Completion removes the message here, so requeue no longer
                                    // puts it back, and the app receives a notification without a
                                    // value.
                                    current.transferState = TransferState.TRANSFER_COMPLETE;
                                    pendingMessages.remove(current);
                                    sendNotification(ackMessage.getAppId());
                                }
                                break;

                            case ENCRYPTION_KEY:

                                if (current.transferState == TransferState.KEY_EXCHANGED) {

                                    current.transferState = TransferState.INITIATE;
                                }
                                break;
                            default:
                                break;
                        }

                        current.awaitingAck = false;
                        current.retransmit = false;
                        break;

                    case TRANSFER_NOT_STARTED:

                    case OUT_OF_MEMORY:

                    case CRC_MISMATCH:

                    case INVALID_CONNECTION_ID:

                        // These failures end the transfer and report the result code to the app.
                        pendingMessages.remove(current);
                        sendNotificationWithValue(ackMessage.getAppId(), ackMessage.getResult().getCode());

                        break;

                    case RESEND_FROM_SEQ:

                        // Resume sending from the requested sequence number.
                        int currentSeq = ackMessage.getResendSequence();
                        // Example: baseOffset 285 and resend sequence 3 give offset 342, so the
                        // next round resends from byte 342 with sequence numbers starting at 0.
                        int newOffset = current.baseOffset + currentSeq * 19;

                        // Invalid resend
                        if (newOffset >= current.payload.length) {

                            pendingMessages.remove(current);
                            sendNotificationWithValue(ackMessage.getAppId(), ackMessage.getResult().getCode());
                            return;
                        }

                        current.offset = newOffset;
                        current.awaitingAck = false;
                        current.retransmit = false;
                        break;

                    default:

                        pendingMessages.remove(current);
                        sendNotificationWithValue(ackMessage.getAppId(), ackMessage.getResult().getCode());
                        break;
                }
            }
        }
    }

    /**
     * Uses the owner's session uptime as the id, or 0 when the connection is no longer reachable.
     */
    private long getConnectionId() {

        return ((ownerRef != null) && (ownerRef.get() != null))
                ? ownerRef.get().getSessionState().getUptime()
                : 0x00L;
    }

    public void sendNotification(int appId) {
        try {
            // A RemoteException from the callback is ignored, so a failed notification does not
            // affect the transfer.
            RemoteDeviceProxy.getRemoteMonkeybrainsCallback().sendNotification(getConnectionId(), lookupAppName(appId, true));
        } catch (RemoteException ignore) {
        }
    }

    public void sendNotificationWithValue(int appId, int value) {
        try {
            RemoteDeviceProxy.getRemoteMonkeybrainsCallback().sendNotificationWithValue(getConnectionId(), lookupAppName(appId, true), value);
        } catch (RemoteException ignore) {
        }
    }


    /**
     * Returns null for an app that AppRegistry does not have; the callback then receives a null
     * name.
     */
    private String lookupAppName(int appId, boolean isDebuggable) {
        if (AppRegistry.getInstance().hasApp(appId, isDebuggable)) {
            return AppRegistry.getInstance().getAppName(appId);
        }
        return null;
    }
}
