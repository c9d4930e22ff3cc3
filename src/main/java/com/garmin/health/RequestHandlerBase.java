package com.garmin.health;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RequestHandlerBase<T extends ProtobufMessage> implements ResponseListener, ConnectionListener {

    /**
     * Timeout on a multi-packet message request in milliseconds;
     * after this, the partially-accumulated data will be discarded.
     */
    private static final int REQUEST_TIMEOUT_MS = 30 * 1000;

    /**
     * Sentinel value indicating offset is unassigned.
     */
    private static final int NO_OFFSET = -1;

    /**
     * Queue of transfer messages to send
     */
    private final LinkedList<TransferState> transferQueue = new LinkedList<>();
    /**
     * Listener for status updates
     */
    protected final AtomicReference<ProtobufStateManager> statusListener = new AtomicReference<>();
    /**
     * Mapping of open requests
     */
    private final Map<Integer, PendingRequest> pendingRequests;
    /**
     * Interface to callback upon request completion
     */
    private interface CompletionCallback {
        /**
         * Called when all message data is accumulated and ready for processing.
         *
         * @param message the request that has been completed
         * @return one of {@link ResponseCode} codes indicating result
         */
        int onMessageComplete(PendingRequest message);
    }

    /**
     * Callback for when a multi-packet message is completed
     */
    private CompletionCallback requestCallback = new CompletionCallback() {
        @Override
        public int onMessageComplete(PendingRequest message) {
            return RequestHandlerBase.this.onMessageComplete(message);

        }
    };
    /**
     * Transport to use when writing data
     */
    protected final MessageChannel transport;
    protected final Logger log;
    /**
     * GFDI message type handled by this class
     */
    private final int messageType;
    private TransferState currentTransfer;

    protected RequestHandlerBase(MessageChannel transport, int messageType) {
        this.transport = transport;
        pendingRequests = new HashMap<>();
        this.messageType = messageType;
        log = LoggerFactory.getLogger(LogFormatter.loggerName("ProtobufStateManagerBase", this, this.transport.getName()));
    }

    private void sendChunk(int offset) {
        TransferState msg = transferQueue.peekFirst();

        if (offset == 0) {
            currentTransfer = msg;
        }

        T message = createDataMessage();
        int bytesWritten = message.writeChunk(msg.data, msg.totalLength, offset, transport.getMaxPayloadSize());

        if (message != null && bytesWritten > 0) {
            msg.sentOffset = offset;
            msg.offset = offset + bytesWritten;

            transport.sendWithCallback(message, this);
        } else {
            advanceTransfer();
        }
    }

    /** Reap pending requests that haven't been updated recently. */
    private synchronized void purgeStaleRequests() {
        long currentTime = System.currentTimeMillis();

        List<Integer> oldRequests = new ArrayList<>();

        for (Integer requestId : pendingRequests.keySet()) {
            long elapsed = currentTime - pendingRequests.get(requestId).lastUpdate;

            if (elapsed > REQUEST_TIMEOUT_MS) {
                oldRequests.add(requestId);
            }
        }

        for (Integer requestId : oldRequests) {
            log.debug("Purging request " + requestId);
            pendingRequests.remove(requestId);
        }
    }

    /**
     * Clear and reset the message queue.
     */
    private void clearQueue() {
        flushQueue();
        transferQueue.clear();
    }

    /**
     * Start next transfer
     */
    private void advanceTransfer() {
        // Pop current message if there is one
        if (transferQueue.peekFirst() != null) {
            transferQueue.pollFirst();
        }
        // Start next transfer
        if (transferQueue.peekFirst() != null) {
            startTransfer();
        }
    }

    /**
     * Start the transfer from the first element in the queue
     */
    private void startTransfer() {
        sendChunk(0);
    }

    public void setStatusListener(ProtobufStateManager listener) {
        statusListener.set(listener);
    }

    protected void queueData(int messageId, int totalLength, byte[] data) {
        boolean startSend = transferQueue.isEmpty();

        addToQueue(messageId, totalLength, data);

        if (startSend) {
            startTransfer();
        }
    }

    public void registerHandler() {
        transport.registerListener(messageType, this);
    }

    public void reset() {
        clearQueue();
    }

    private void addToQueue(int messageId, int totalLength, byte[] data) {
        log.debug("addToTransferQueue");
        TransferState state = new TransferState();
        state.data = data;
        state.messageId = messageId;
        state.totalLength = totalLength;
        state.offset = 0;
        transferQueue.addLast(state);
    }

    protected synchronized void removePendingRequest(int id) {
        pendingRequests.remove(id);
    }

    private void flushQueue() {
        if (transferQueue.size() > 0) {
            TransferState msg = transferQueue.pollFirst();
            while (msg != null) {
                msg = transferQueue.pollFirst();
            }

            log.debug("Transfer queue has been flushed.");
        }
    }

    /**
     * Parses message and stores the contents in a structure keyed by the transfer ID
     */
    protected void handleProtobufMessage(ProtobufMessage request) {
        int responseCode = ResponseCode.OK;

        log.debug("*** Handling protobuf message: " + request.getRequestId());
        if (pendingRequests.containsKey(request.getRequestId())) {
            // We have a request!
            log.debug("*** Request found");
            PendingRequest msg = pendingRequests.get(request.getRequestId());

            // First, we check the offset (which should be the accumulated length
            // of data received so far).
            if (msg.offset != request.getDataOffset()) {
                if (msg.offset < request.getDataOffset()) {
                    // Offset mismatch - we're behind
                    responseCode = ResponseCode.OFFSET_MISMATCH_AHEAD;
                } else {
                    // Offset mismatch - we're ahead
                    responseCode = ResponseCode.OFFSET_MISMATCH_BEHIND;
                }
                log.debug("Offsets did not match.");
                pendingRequests.remove(msg.id);

            } else if (request.getChunkLength() < 0
                    || msg.offset + request.getChunkLength() > msg.totalLength) {
                // Length mismatch
                responseCode = ResponseCode.LENGTH_MISMATCH;
                pendingRequests.remove(msg.id);
                log.debug("Length mismatch in message");
            } else {
                // Accumulate
                System.arraycopy(request.getChunkData(), 0, msg.data, msg.offset, (int) request.getChunkLength());
                msg.offset += request.getChunkLength();
                msg.lastUpdate = System.currentTimeMillis();

                if (msg.offset == msg.totalLength) {
                    // Done; invoke processing
                    log.debug("onMessageComplete being called.");
                    responseCode = requestCallback.onMessageComplete(msg);
                    if (responseCode != ResponseCode.OK) {
                        pendingRequests.remove(msg.id);
                    }
                }
            }
        } else if (request.getDataOffset() == 0
                && (request.getTotalLength() < 0
                || request.getTotalLength() > Integer.MAX_VALUE
                || request.getChunkLength() < 0
                || request.getChunkLength() > request.getTotalLength())) {
            // First packet declares a length that cannot hold its own data
            responseCode = ResponseCode.LENGTH_MISMATCH;
            log.debug("Length mismatch in message");
        } else if (request.getDataOffset() == 0) {
            // We have no request, but this is a first
            // packet, so create a new transaction
            log.debug("*** Creating new request!");
            PendingRequest msg = new PendingRequest();
            msg.id = request.getRequestId();
            msg.totalLength = (int) request.getTotalLength();
            msg.data = new byte[msg.totalLength];
            msg.offset = (int) request.getChunkLength();
            msg.lastUpdate = System.currentTimeMillis();

            // Initial data
            System.arraycopy(request.getChunkData(), 0, msg.data, 0, (int) request.getChunkLength());

            if (request.getTotalLength() == request.getChunkLength()) {
                // Single-packet message, no need to wait around
                log.debug("onMessageComplete being called.");
                responseCode = requestCallback.onMessageComplete(msg);
            } else {
                log.debug("Message not complete, saving request: "
                        + request.getRequestId());
                // Keep the request alive waiting for more data
                pendingRequests.put(request.getRequestId(), msg);
            }
        } else {
            responseCode = ResponseCode.NOT_FOUND;
            log.debug("*** Request not found for non-zero offset!");
        }

        sendMessage(request, responseCode);

        purgeStaleRequests();
    }

    /**
     * Method automatically invoked when a {@code BaseMessage} is received
     *
     * @param response the response received
     */
    @Override
    public void onResponseReceived(BaseMessage response) {
        if (response != null) {
            processDataResponse(new ProtobufDataMessage(response));
        } else {
            log.error("Nothing to do since the incoming response is null.");
        }
    }

    protected abstract T createDataMessage();

    public abstract void sendMessage(ProtobufMessage request, int responseCode);

    public abstract int onMessageComplete(PendingRequest message);

    protected TransferState getCurrentTransfer() { return currentTransfer; }

    @Override
    public void onUnsupportedMessage(BaseMessage response) {
        // Remote device does not support message
        log.error("Remote device does not support GFDI message #" + response.getMessageType() + ". Transfer ABORTED!");

        advanceTransfer();
    }

    @Override
    public void onSendError(int error) {
        log.error("Failed to send message");
        advanceTransfer();
    }

    private void processDataResponse(ProtobufDataMessage resp) {
        log.debug("processDataResponseMessage: Processing " + resp.toString());


        if (resp.getStatus() != 0) {
            log.info("Received response status: " + resp.getStatus());
            return;
        }

        TransferState msg = transferQueue.peekFirst();

        if (msg != null) {
            final ProtobufDataMessage.ProtobufStatus remoteStatus = ProtobufDataMessage.ProtobufStatus.fromCode(resp.getStatusCode());
            switch (remoteStatus) {
                case SUCCESS:
                    if (msg.data.length > msg.offset) {
                        log.debug("TRANSFER_SUCCESSFUL. Sending next data packet...");
                        sendChunk(msg.offset);
                    } else {
                        // Finished with current transfer - advance to next
                        log.debug("Transfer was successful!");
                        advanceTransfer();
                    }
                    break;
                case CANCEL:
                    log.debug("processDataResponseMessage:ABORT_REQUEST. Transfer ABORTED!");
                    advanceTransfer();
                    break;
                default:
                    break;
            }
        }
    }

    protected static class PendingRequest {
        public byte[] data = null;
        public int id = -1;
        public int totalLength = -1;
        public int offset = 0;
        public long lastUpdate = 0;
    }

    protected final class TransferState {
        public int messageId;
        public int totalLength;
        public byte[] data = null;
        public int offset = NO_OFFSET;
        public int sentOffset = NO_OFFSET;
    }


    /**
     * Codes sent in responses to incoming protobuf requests
     */
    public class ResponseCode {
        public static final int OK = 0;
        public static final int NOT_FOUND = 100;
        public static final int OFFSET_MISMATCH_BEHIND = 101;
        public static final int OFFSET_MISMATCH_AHEAD = 102;
        public static final int LENGTH_MISMATCH = 103;

        public static final int ACCEPTED = 200;
        public static final int PENDING = 201;
    }
}
