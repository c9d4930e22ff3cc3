package com.garmin.health;

import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends protobuf requests to the GDI service and completes the given futures on response,
 * failure or timeout.
 */
public final class ProtoRequestSender {

    /**
     * Default wait used by the four-argument sendRequest before the future fails with a
     * TimeoutException.
     */
    private static final long TIMEOUT_SECONDS = 10;
    private static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;

    private static final Logger LOG = Logger.forClass(ProtoRequestSender.class);

    /**
     * Each pending request is completed by whichever of response, service error or timeout removes
     * it first. Later arrivals find no entry and do nothing.
     */
    private static final Map<Integer, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * IDs start at 1 and only increase, wrapping at the int limit.
     */
    private static final AtomicInteger requestIdGenerator = new AtomicInteger(1);
    private static final int INVALID_ID = -1;

    /**
     * Sends protobuf messages to the Gdi Service with a default timeout duration of 10 seconds, see
     * {@link #TIMEOUT_SECONDS}.
     *
     * @param address    value representing the mac address associated with the device.
     * @param unitId     value representing the unit id of the device.
     * @param request    is the message type to be sent to the service.
     * @param completion is the future that is completed upon service response.
     */
    public static <T extends MessageLite> void sendRequest(
            final String address,
            final long unitId,
            final MessageLite.Builder request,
            final SettableFuture<T> completion) {
        sendRequest(address, unitId, request, completion, TIMEOUT_SECONDS, TIMEOUT_UNIT);
    }

    /**
     * Sends protobuf messages to the Gdi Service.
     *
     * @param address        value representing the mac address associated with the device.
     * @param unitId         value representing the unit id of the device.
     * @param requestBuilder the message type that will be sent to the service.
     * @param completion     future that is completed upon service respond or timeout.
     * @param timeout        value representing the duration is allowed to be waiting for a
     *                       response.
     * @param timeoutUnit    unit of {@code timeout}.
     */
    public static <T extends MessageLite> void sendRequest(
            final String address,
            final long unitId,
            final MessageLite.Builder requestBuilder,
            final SettableFuture<T> completion,
            final long timeout,
            final TimeUnit timeoutUnit) {

        // A message that cannot be packed fails the future at once. No ID is taken, nothing is
        // sent and no timeout is scheduled.
        ProtoOuterClass.DataMessage request = MessageConverter.INSTANCE.toSmartMessage(requestBuilder);
        if (request == null) {
            completion.setException(new IllegalStateException("Bad protobuf pack."));
            return;
        }

        final int requestId = requestIdGenerator.getAndIncrement();
        // Pending requests are keyed by the hash of request id, address and unit id.
        final int pendingKey = PendingRequest.computeKey(requestId, address, unitId);
        PendingRequest pendingRequest = new PendingRequest<>(requestId, address, unitId,
            completion);
        // hashCode() hashes the same fields in the same order as computeKey, so this key equals
        // pendingKey. Changing either one alone would leave responses unable to find their entry.
        pendingRequests.put(pendingRequest.hashCode(), pendingRequest);

        // The listener captures address, unitId and requestId so the callbacks rebuild the same
        // key.
        ProtobufManager.getInstance().initiateRequest(request, address, new Listener() {

            @Override
            public void onDataReceived(int responseId, ProtoOuterClass.DataMessage response) {
                ProtoRequestSender.handleResponse(address, unitId, requestId, response);
            }

            @Override
            public void onStatusChanged(int status) {
                // Any status change is treated as failure of this request, whatever the status
                // value.
                ProtoRequestSender.handleRequestError(address, unitId, requestId);
            }

        });

        // Scheduled even if a reply arrives first. It then finds no entry and has no effect.
        ExecutorHolder.getScheduledExecutor().schedule(() -> {

            handleTimeout(pendingKey, requestId, timeout, timeoutUnit);

        }, timeout, timeoutUnit);
    }

    private static void handleRequestError(String address, long unitId, int requestId) {
        int pendingKey = PendingRequest.computeKey(requestId, address, unitId);
        PendingRequest pendingRequest = pendingRequests.remove(pendingKey);
        if (pendingRequest != null) {
            pendingRequest.fail(new RuntimeException("Protobuf request failed in GDI service."));
        }
    }

    private static void handleResponse(
            final String address,
            final long unitId,
            final int requestId,
            final ProtoOuterClass.DataMessage response) {
        final int pendingKey = PendingRequest.computeKey(requestId, address, unitId);
        final PendingRequest pendingRequest = pendingRequests.remove(pendingKey);
        // The response is converted even when no pending entry is left, as after a timeout; the
        // result is then discarded.
        MessageLite reply = MessageConverter.INSTANCE.toServiceMessage(response);
        if (pendingRequest != null) {
            if (reply != null) {
                pendingRequest.complete(reply);
            } else {
                // A reply that cannot be converted fails the caller's future instead of leaving it
                // to time out.
                pendingRequest.fail(new IllegalStateException("Protobuf request failed while unpacking"));
            }
        }
    }

    private static void handleTimeout(
            final int pendingKey,
            final int requestId,
            final long timeout,
            final TimeUnit timeoutUnit) {

        // remove() guarantees that only one of timeout, response or error completes the future.
        PendingRequest request = pendingRequests.remove(pendingKey);
        if (request != null) {
            String timeoutMessage = String.format(
                "Proto request for ID=%d timed out after %d %s", requestId, timeout,
                timeoutUnit.name());
            request.fail(new TimeoutException(timeoutMessage));
        }
    }

    /**
     * Ties a caller's future to the request ID, address and unit ID under which it was sent.
     */
    private static class PendingRequest<T extends MessageLite> {

        private final int requestId;

        private final String address;

        private final long unitId;

        private final SettableFuture<T> future;

        PendingRequest(
                final int requestId,
                final String address,
                final long unitId,
                final SettableFuture<T> future) {
            this.requestId = requestId;
            this.address = address;
            this.unitId = unitId;
            this.future = future;
        }

        /**
         * Computes the key to use for insert into the backing map for this {@link PendingRequest}.
         *
         * @param requestId value representing the id of request.
         * @param address   value representing the mac address associated with the device.
         * @param unitId    value representing the unique device identifier.
         * @return the hash of {@code requestId}, {@code address} and {@code unitId} combined.
         */
        static int computeKey(final int requestId, final String address, final long unitId) {
            return Objects.hash(requestId, address, unitId);
        }

        void complete(MessageLite response) {
            try {
                //noinspection unchecked
                future.set((T) response);
            } catch (Throwable e) {
                future.setException(new IllegalStateException(
                    "Response could not be cast to expected type.", e));
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || PendingRequest.class != obj.getClass()) {
                return false;
            }
            PendingRequest other = (PendingRequest) obj;
            // Equality uses the same three fields as hashCode. The address must be non-null here.
            return this.requestId == other.requestId
                && this.unitId == other.unitId
                && this.address.equals(other.address);
        }

        @Override
        public int hashCode() {
            return Objects.hash(requestId, address, unitId);
        }

        void fail(Throwable exception) {
            // A null cause is replaced so that the future always fails with some exception.
            future.setException(
                    exception != null ? exception :
                            new IllegalStateException("Anonymous failure"));
        }

    }

    /** The name the device managers call {@link #sendRequest(String, long, MessageLite.Builder, SettableFuture)} by. */
    public static <T extends MessageLite> void send(String address, long unitId, MessageLite.Builder request, SettableFuture<T> completion) {
        sendRequest(address, unitId, request, completion);
    }
}
