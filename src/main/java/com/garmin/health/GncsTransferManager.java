package com.garmin.health;

import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The <code>GncsTransferManager</code> handles the sending and receiving of
 * GNCS notification messages. It extends <code>Observable</code> and will
 * notify its observers when notification messages are received.
 *
 */
public class GncsTransferManager extends Observable implements GpsListener, GpsSendListener, GpsStateListener {

    /**
     * A single callback is shared by all queued entries. Each enqueueTransfer replaces it, so
     * completion of an earlier entry is reported to the most recently supplied callback.
     */
    public interface TransferCallback {
        void onComplete();
        void onError(TransferError error, Exception e);
    }
    /**
     * Initial value of the TransferEntry position fields. lastChunkStart and lastOffset keep it
     * until the entry's first chunk has been sent.
     */
    private static final int NO_OFFSET = -1;

    public static final String TAG = GncsTransferManager.class.getName();
    /**
     * An entry at the head of the queue older than this is discarded, but only when the next
     * enqueueTransfer runs; no timer enforces it.
     */
    public static final long TRANSFER_TIMEOUT_MS = 20000L;

    private final Logger logger;

    private final ConcurrentLinkedQueue<TransferEntry> transferQueue = new ConcurrentLinkedQueue<TransferEntry>();
    private final MessageChannel connection;
    private final KeyProvider keyProvider;
    /**
     * Volatile so that a markReady call on one thread is seen by the thread that handles
     * subscription requests.
     */
    private volatile boolean ready;
    private TransferCallback callback = null;

    /**
     * Constructor for creating a <code>GncsTransferManager</code>.
     *
     * @param connection
     *            The connection to the remote device
     * @param kp
     *            A <code>KeyProvider</code> supplying the key used for
     *            outgoing and incoming messages.
     */
    public GncsTransferManager(MessageChannel connection, KeyProvider kp) {
        this.connection = connection;
        keyProvider = kp;
        logger = LoggerFactory.getLogger(LogTagFactory.create("GncsManager", this, connection.getName()));
    }

    /**
     * Drops every entry in the transfer queue.
     */
    private void flushQueue() {
        // Removes all queued entries.
        if (transferQueue.size() > 0) {
            try {
                transferQueue.clear();
            } catch (NoSuchElementException e) {
                // Queue is empty
            }
            logger.debug("Transfer queue has been flushed.");
        }
    }

    /**
     * Starts sending the entry at the head of the queue from its beginning.
     */
    private void resumeTransfer() {
        // Restarts the head entry at data ID 0 and offset 0, whatever its earlier progress. The
        // queue must not be empty, since sendChunk dereferences the head entry.
        sendChunk(0, 0);
    }

    /**
     * Sends a response notification using the protocol connection.
     *
     * @param payload
     *            The payload of the notification in bytes
     */
    public void sendPayload(byte[] payload) {
        // A null payload is logged and dropped without reaching the connection.
        if (payload == null) {
            logger.error("Payload is null...");
            return;
        }
        byte[] decryptionKey = keyProvider.getKey();
        // With no key the payload is sent unchanged.
        if (decryptionKey != null) {
            payload = XxteaCipher.decrypt(payload, decryptionKey, true);
        }
        OutboundMessage outMsg = new OutboundMessage(payload, connection.getMaxPayloadSize());
        // No send listener is passed, so a failed send does not touch the transfer queue or the
        // callback.
        connection.sendWithCallback(outMsg, null);
    }

    /**
     * Enqueues a byte array to be sent. onComplete or onError is the eventual
     * result of the transfer.
     * @param data The bytes to be sent
     * @param callback This will be set overriding whatever callback was set before
     */
    public void enqueueTransfer(byte[] data, TransferCallback callback) {
        // Discard stale messages on the queue
        TransferEntry firstQueuedEntry = transferQueue.peek();
        boolean discardedMessages = false;
        // Only the head is checked. The loop stops at the first entry younger than the timeout,
        // even if older ones sit behind it.
        while (firstQueuedEntry != null
                && System.currentTimeMillis() - firstQueuedEntry.timestampMs > TRANSFER_TIMEOUT_MS) {
            transferQueue.poll();
            firstQueuedEntry = transferQueue.peek();
            discardedMessages = true;
        }
        if (discardedMessages) {
            logger.debug("transferQueue had backlog that was purged");
        }

        // Must be read before adding. On an empty queue the new entry becomes the head and nothing
        // else would start it; otherwise finishTransfer of the running entry starts the next one.
        boolean hadMessages = !transferQueue.isEmpty();
        addToQueue(data, callback);

        if (!hadMessages) { // then we need to get going
            logger.debug("Starting to transfer queue because of first message on queue.");
            resumeTransfer();
        } else if (discardedMessages) {
            logger.debug("Starting to transfer queue due to backlog");
            resumeTransfer();
        }
    }

    @Override
    public String getServiceName() {
        return TAG;
    }

    /**
     * Clears the transfer queue and the callback.
     */
    public void reset() {
        // flushQueue and clear both empty the queue. Clearing the callback keeps
        // late results from reaching a previous caller.
        flushQueue();
        transferQueue.clear();
        this.callback = null;
    }

    /**
     * Marks the <code>GncsTransferManager</code> as ready, so that notification
     * subscription requests are accepted and passed on to its observers.
     */
    public void markReady() {
        ready = true;
    }

    /**
     * Sends a GNCS control point response message. It does not wait for an
     * acknowledgement from the remote device so this method can be called
     * during shutdown.
     *
     * @param status
     *            The value from {@link GncsControlPointResponse.AncsErrorCode}
     *            corresponding to the status to be sent
     */
    public void sendStatus(byte status) {
        // Only NO_ERROR maps to a successful response; any other byte is passed on as the ANCS
        // error code.
        byte noErrorValue = GncsControlPointResponse.AncsErrorCode.NO_ERROR.getValue();
        GncsControlPointResponse resp = new GncsControlPointResponse();
        resp.setMessageStatus(0);
        if (status == noErrorValue) {
            resp.setResponseStatus(GncsControlPointResponse.GncsResponseStatus.SUCCESSFUL);
        } else {
            resp.setAncsErrorCode(status);
        }
        // sendResponse takes no listener, so nothing waits for an acknowledgement.
        connection.sendResponse(resp);
    }

    @Override
    public void start() {
        // 5036: notification subscription request, 5034: data source
        connection.registerListener(NotificationSubscriptionMessage.MESSAGE_ID, this);
        connection.registerListener(5034, this);
    }

    @Override
    public void onMessage(BaseMessage2 msg) {
        // Message IDs other than the two registered in start are ignored.
        switch (msg.getId()) {
            case NotificationSubscriptionMessage.MESSAGE_ID:
                NotificationSubscriptionMessage req = new NotificationSubscriptionMessage(msg);
                respondToRequest(req);
                break;
            case 5034:
                DataChunkMessage chunk = new DataChunkMessage(msg);
                handleIncomingChunk(chunk);
                break;
        }
    }

    @Override
    public void stop() {
        // Only removes observers; the message listeners registered in start stay registered.
        deleteObservers();
    }

    @Override
    public void onDataResponse(BaseMessage msg) {
        DataSourceResponse dataMsg = new DataSourceResponse(msg);
        processDataResponse(dataMsg);
    }

    @Override
    public void onUnsupported(BaseMessage msg) {
        logger.error("Remote device does not support GFDI message #"
                + msg.getRequestMessageId() + ". Transfer ABORTED!");
        // Ends the head entry with an error, which also drops all further queued entries.
        finishTransfer(TransferError.REMOTE_DEVICE_UNKNOWN_OR_NOT_SUPPORTED_OPERATION, null);
    }

    @Override
    public void onSendFailed(int unusedMessageId) {
        logger.error("Failed to send message");
        finishTransfer(TransferError.DATA_TRANSFER_FAILED, null);
    }

    /**
     * Responds to a Notification Subscription Request message from the remote
     * device with a Notification Subscription Response message. If this
     * manager is ready then notifies observers.
     *
     * @param request
     *            The notification subscription request from the remote device
     */
    private void respondToRequest(NotificationSubscriptionMessage request) {
        // A response is always sent, even when not ready, but observers are told only when ready.
        logger.debug("respond: Received request=" + request.toString());
        NotificationSubscriptionResponse response = new NotificationSubscriptionResponse();
        boolean readyToSend = false;
        response.setMessageStatus(0);
        if (ready) {
            readyToSend = true;
            response.setStatus(
                    NotificationSubscriptionResponse.ResponseStatus.SUCCESSFUL);
        } else {
            response.setStatus(NotificationSubscriptionResponse.ResponseStatus.
                    UNSUCCESSFUL_NOT_READY);
        }
        response.setAction(request.getIntentIndicator());
        response.setFlags(request.getFeatureFlags());
        connection.sendResponse(response);

        if (readyToSend) {
            // Observable.notifyObservers does nothing unless setChanged has been called first.
            setChanged();
            notifyObservers(request);
        }
    }

    /**
     * Notifies observers that a Data Chunk message has been received.
     *
     * @param chunk
     *            A Data Chunk message from the remote device
     */
    private void handleIncomingChunk(DataChunkMessage chunk) {
        logger.trace("Received: " + chunk);
        byte[] encryptionKey = keyProvider.getKey();
        if (encryptionKey != null) {
            byte[] decrypted = XxteaCipher.encrypt(chunk.getData(),
                    encryptionKey, true);
            chunk = new DataChunkMessage(decrypted);
        }
        setChanged();
        notifyObservers(chunk);
    }

    /**
     * Adds data to the transfer queue.
     *
     * @param data
     *            The bytes to be added to the queue
     */
    private void addToQueue(byte[] data, TransferCallback callback) {
        logger.debug("addToTransferQueue");
        this.callback = callback;
        TransferEntry newEntry = new TransferEntry();
        newEntry.data = data;
        newEntry.dataId = 0;
        newEntry.nextOffset = 0;
        // Used by enqueueTransfer to purge entries older than TRANSFER_TIMEOUT_MS.
        newEntry.timestampMs = System.currentTimeMillis();
        transferQueue.add(newEntry);
    }

    /**
     * Sends the next data packet for the <code>TransferEntry</code> at the head
     * of the queue.
     *
     * @param dataId
     *            The data ID of the transfer entry at the head of the queue
     * @param nextOffset
     *            The data offset to use for the transfer
     */
    private void sendChunk(int dataId, int nextOffset) {
        // The queue must not be empty here; a null head makes entry.data throw.
        TransferEntry entry = transferQueue.peek();
        DataPacketMessage dp = new DataPacketMessage(connection.getMaxPayloadSize());
        byte[] decryptionKey = keyProvider.getKey();
        final int amountSent = dp.fill(entry.data, nextOffset, dataId, decryptionKey, connection.getMaxPayloadSize());
        // A chunk that fills nothing ends the entry with GNCS_DATA_SOURCE_CREATE_FAILED instead of
        // sending an empty packet.
        if (amountSent > 0) {
            // Start and data ID of this chunk are kept for a resend. Example: 100 bytes sent from
            // offset 200 give lastOffset 200 and nextOffset 300.
            entry.lastOffset = nextOffset;
            entry.lastChunkStart = dataId;
            entry.nextOffset = nextOffset + amountSent;
            entry.dataId = dp.getNextDataId(); // After the packet is built, we'll know the next ID
            // Passing this routes the reply to onDataResponse, onSendFailed or onUnsupported.
            connection.sendWithCallback(dp, this);
        } else {
            finishTransfer(TransferError.GNCS_DATA_SOURCE_CREATE_FAILED, null);
        }
    }

    /**
     * Processes the data source response message for the current transfer
     * entry.
     *
     * @param msg
     *            The data source response from the remote device
     */
    private void processDataResponse(DataSourceResponse msg) {
        logger.debug("processDataResponseMessage: Processing " + msg.toString());

        // Gets the transfer entry data
        TransferEntry entry = transferQueue.peek();
        // A response with no queued entry, such as after reset, is ignored.
        if (entry != null) {
            // get Response Code
            DataSourceResponse.DataSourceResponseCode responseCode =
                    DataSourceResponse.DataSourceResponseCode.fromValue(
                            msg.getResponseCode());

            // Takes the corresponding action based on the response code
            switch (responseCode) {
                case TRANSFER_SUCCESSFUL:
                    // Example: with 250 bytes of data and nextOffset 200 another chunk is sent; at
                    // nextOffset 250 the transfer finishes.
                    if (entry.data.length > entry.nextOffset) {
                        logger.debug("TRANSFER_SUCCESSFUL. Sending next data packet...");
                        sendChunk(entry.dataId, entry.nextOffset);
                    } else {
                        logger.debug("Transfer was successful!");
                        finishTransfer((TransferError) null, (Exception) null);
                    }
                    break;
                case RESEND_LAST_DATA_PACKET:
                    logger.warn("RESEND_LAST_DATA_PACKET. Resending last data packet...");
                    sendChunk(entry.lastChunkStart, entry.lastOffset);
                    break;
                case ABORT_REQUEST:
                    logger.debug("ABORT_REQUEST. Transfer ABORTED!");
                    finishTransfer(TransferError.REMOTE_DEVICE_ABORT_TRANSFER, null);
                    break;
                case ERROR_CRC_MISMATCH:
                    logger.warn("ERROR_CRC_MISMATCH. Resending last data packet...");
                    sendChunk(entry.lastChunkStart, entry.lastOffset);
                    break;
                case ERROR_DATA_OFFSET_MISMATCH:
                    // Sends the chunk after the last one, from nextOffset with the stored next
                    // data ID. When both offsets are equal nothing is sent and the entry waits for
                    // another response.
                    if (entry.lastOffset != entry.nextOffset) {
                        logger.warn("ERROR_DATA_OFFSET_MISMATCH. Resending last data packet...");
                        sendChunk(entry.dataId, entry.nextOffset);
                    }
                    break;
                // Any other code leaves the entry at the head with no further packet sent.
                default:
                    // No necessary action is needed...
                    break;
            }
        }
    }

    /**
     * Finishes a transfer (successful or error) and calls any provided callbacks
     * with the given errors if applicable.
     *
     * @param te
     *            The error, or <code>null</code> on success
     * @param e
     *            The exception passed on to the callback, may be <code>null</code>
     */
    private void finishTransfer(TransferError te, Exception e) {
        TransferEntry entry = transferQueue.peek();
        if (entry != null) {
            // The callback runs while the entry is still the head, before it is removed.
            if (callback != null) {
                if (te == null) {
                    callback.onComplete();
                } else {
                    callback.onError(te, e);
                }
            }
            transferQueue.poll();
        }

        // Each error case empties the queue with flushQueue, so nothing is left to restart.
        if (te == TransferError.DATA_TRANSFER_FAILED) {
            logger.debug("Unable to send data to the remote device! Flush the transfer queue: " + transferQueue.toString());
            flushQueue();
        } else if (te == TransferError.REMOTE_DEVICE_ABORT_TRANSFER) {
            logger.debug("Remote device has requested the entire transfer to be aborted! Flush the transfer queue: " + transferQueue.toString());
            flushQueue();
        } else if (te == TransferError.REMOTE_DEVICE_UNKNOWN_OR_NOT_SUPPORTED_OPERATION) {
            logger.debug("Remote device does not support this GFDI message! Flush the transfer queue: " + transferQueue.toString());
            flushQueue();
        } else if (te == TransferError.GNCS_DATA_SOURCE_CREATE_FAILED) {
            logger.debug("Unable to create GFDI message! Flush the transfer queue: " + transferQueue.toString());
            flushQueue();
        } else {
            // Every TransferError value is handled above, so this branch runs only on success and
            // starts the next entry if one is queued.
            entry = transferQueue.peek();
            if (entry != null) {
                resumeTransfer();
            }
        }
    }

    /**
     * Represents an entry in the transfer queue.
     */
    private final class TransferEntry {
        /**
         * addToQueue sets these and sendChunk advances them; lastChunkStart and lastOffset let the
         * last chunk be resent.
         */
        public byte[] data = null;
        public int dataId = NO_OFFSET;
        public int nextOffset = NO_OFFSET;
        public int lastChunkStart = NO_OFFSET;
        public int lastOffset = NO_OFFSET;
        public long timestampMs = 0L;
    }

    public enum TransferError {
        DATA_TRANSFER_FAILED,
        REMOTE_DEVICE_ABORT_TRANSFER,
        REMOTE_DEVICE_UNKNOWN_OR_NOT_SUPPORTED_OPERATION,
        GNCS_DATA_SOURCE_CREATE_FAILED
    }
}
