package com.garmin.health;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Predicate;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Driver class for Command characteristic on Multi-Link service
 */
public final class CommandManager implements Closeable, CharacteristicListener {
    /**
     * First byte of every command packet sent here; notifications whose first byte differs are
     * dropped in onCharacteristicChanged.
     */
    public final static byte HEADER_BYTE = (byte) 0x00;

    // Request bytes
    private final static byte REGISTER_COMMAND_TYPE = (byte) 0x00;
    private final static byte CLOSE_HANDLE_COMMAND_TYPE = (byte) 0x02;
    private final static byte CLOSE_ALL_COMMAND_TYPE = (byte) 0x05;

    // Register response type and pending-auth status
    public final static int REGISTER_OPERATION_ID = 0x01;
    public final static int PENDING_AUTH_STATUS = 0x02;

    private final static int DEFAULT_TIMEOUT_SECONDS = 5;
    private final static int REGISTER_TIMEOUT_SECONDS = 30;

    /**
     * Keyed by makeKey(response type, service id), so only one request per key is tracked. A
     * second request with the same key replaces the first in the map, and a response then
     * completes only the newer one. All access synchronizes on this array.
     */
    private final SparseArray<PendingRequest<? extends CommandResponse>> pendingRequests =
            new SparseArray<>();

    private final GattDevice gatt;
    private final UUID notifyUuid;
    private final UUID writeUuid;
    private final long linkId;
    private final Logger logger;

    private final AtomicReference<CommandListener> listener = new AtomicReference<>();

    /**
     * Only used to fire timeouts. Once close has shut it down, Futures.withTimeout rejects new
     * work and sendCommandWithTimeout fails the request immediately.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    /**
     * Constructor requiring the endpoints to use
     *
     * @param gatt GATT connection the Multi-Link service belongs to
     * @param notifyUuid UUID of the Command notify characteristic
     * @param writeUuid UUID of the Command write characteristic
     * @param linkId ID of this Multi-Link connection
     */
    public CommandManager(@NonNull GattDevice gatt, @NonNull UUID notifyUuid,
            @NonNull UUID writeUuid, long linkId) {
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        }
        if ((notifyUuid == null) || (writeUuid == null)) {
            throw new IllegalArgumentException("characteristic is null");
        }

        this.logger =
                LoggerFactory.getLogger(MultiLinkUtils.loggerName("CommandManager", this, gatt.getAddress()));

        this.gatt = gatt;
        this.notifyUuid = notifyUuid;
        this.writeUuid = writeUuid;
        this.linkId = linkId;

        // Registered for the whole lifetime of this manager and removed again in close.
        gatt.addCharacteristicListener(MultiLinkUtils.SERVICE_UUID, notifyUuid, this);
    }

    public void setListener(@Nullable CommandListener listener) {
        this.listener.set(listener);
    }

    /**
     * Register with the device for a requested service,
     * optionally passing in flags
     *
     * @param serviceType type of service to be registered
     * @param flags command request optional options
     * @return A future completed with the register response
     */
    @NonNull
    public ListenableFuture<RegisterResponse> register(@NonNull ServiceType serviceType,
                                                       int flags) {
        // Create the sending packet
        logger.trace("Register {}", serviceType);
        // 13 bytes: header (1), command type (1), linkId (8, little endian), service id (2, little
        // endian), flags (1).
        ByteBuffer registerPacket = ByteBuffer.allocate(13);
        registerPacket.order(ByteOrder.LITTLE_ENDIAN);
        registerPacket.put(HEADER_BYTE);
        registerPacket.put(REGISTER_COMMAND_TYPE);
        registerPacket.putLong(linkId);
        registerPacket.putShort((short)  serviceType.id);

        // Set registration flags appropriately (checking range)
        if (flags < 0) {
            throw new IllegalArgumentException("Invalid command flags");
        }
        registerPacket.put((byte) flags);

        // The response is keyed by type 0x01 although the request type is 0x00. While the device
        // answers "pending auth", the predicate keeps the future open for a later response, up to
        // 30 seconds.
        return sendCommandWithTimeout(makeKey(REGISTER_OPERATION_ID, serviceType.id),
                registerPacket.array(),
                response -> isNotPendingAuth(serviceType, response),
                REGISTER_TIMEOUT_SECONDS);
    }

    /**
     * Closes all pending requests
     */
    @Override
    public void close() {
        // Listener and executor are stopped first so no new response or timeout races the drain
        // below.
        gatt.removeCharacteristicListener(this);
        executor.shutdownNow();

        final ArrayList<SettableFuture<?>> futuresToClose;

        synchronized (pendingRequests) {
            futuresToClose = new ArrayList<>();

            // Close all pending requests
            for (int i = 0; i < pendingRequests.size(); i++) {
                int key = pendingRequests.keyAt(i);
                futuresToClose.add(pendingRequests.get(key).future);
            }

            // Futures are failed after the lock is released, so caller callbacks never run while
            // it is held.
            pendingRequests.clear();
        }

        // Complete pending requests with LinkClosedException
        for (SettableFuture<?> future : futuresToClose) {
            future.setException(new LinkClosedException("Multi-Link connection closed"));
        }
    }

    private boolean isNotPendingAuth(@NonNull ServiceType serviceType, CommandResponse response) {
        // Assumes it is used only as the predicate for register requests, whose responses parse to
        // RegisterResponse.
        RegisterResponse registerResponse = (RegisterResponse) response;
        // Returning false leaves the request pending instead of completing it.
        if (registerResponse.getStatus() == PENDING_AUTH_STATUS) {
            logger.debug("Register {} pending auth", serviceType);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Close the specified handle given the serviceType and the handle id
     *
     * @param serviceType service type to be closed
     * @param handle handle id to be closed
     * @return A future that must be used to ensure closure happened
     */
    @NonNull
    public ListenableFuture<CloseHandleResponse> closeHandle(@NonNull ServiceType serviceType,
                                                             int handle) {
        // Create the sending packet
        logger.trace("Closing handle {} on {}", handle, serviceType);
        // Same 13-byte layout as register, with the handle's low byte in the last position.
        ByteBuffer closePacket = ByteBuffer.allocate(13);
        closePacket.order(ByteOrder.LITTLE_ENDIAN);
        closePacket.put(HEADER_BYTE);
        closePacket.put(CLOSE_HANDLE_COMMAND_TYPE);
        closePacket.putLong(linkId);
        closePacket.putShort((short) serviceType.id);
        closePacket.put((byte) handle);

        // 3 is the close-handle response type handled in parseResponse.
        return sendCommand(makeKey(3, serviceType.id),
                closePacket.array(),
                CommandManager::acceptCloseResponse);
    }

    /**
     * Closes all registered services
     *
     * @return A future that must be used to ensure all services closed
     */
    @NonNull
    public ListenableFuture<CloseAllResponse> closeAll() {
        // Create the sending packet
        logger.trace("Closing all handles");
        // 12 bytes: there is no trailing byte, and the service id is 0. The key (6, 0) therefore
        // matches only a close-all response that reports service id 0.
        ByteBuffer closePacket = ByteBuffer.allocate(12);
        closePacket.order(ByteOrder.LITTLE_ENDIAN);
        closePacket.put(HEADER_BYTE);
        closePacket.put(CLOSE_ALL_COMMAND_TYPE);
        closePacket.putLong(linkId);
        closePacket.putShort((short) 0);

        return sendCommand(makeKey(6, 0),
                closePacket.array(),
                CommandManager::acceptAnyResponse);
    }

    private <T extends CommandResponse> ListenableFuture<T> sendCommand(int key,
            @NonNull byte[] payload, Predicate<CommandResponse> predicate) {
        return sendCommandWithTimeout(key, payload, predicate, DEFAULT_TIMEOUT_SECONDS);
    }

    private <T extends CommandResponse> ListenableFuture<T> sendCommandWithTimeout(int key,
            @NonNull byte[] payload, Predicate<CommandResponse> predicate, int timeoutSeconds) {
        // Create a future so we can pass it around
        PendingRequest<T> pendingRequest = new PendingRequest<>(predicate);

        // Track the pending request until it completes
        synchronized (pendingRequests) {
            // Stored before the write starts, so a response that arrives before the write future
            // completes still finds its request.
            pendingRequests.put(key, pendingRequest);
        }

        // Write the payload, then wait for the matching response
        ListenableFuture<T> promise = Futures.transformAsync(
                gatt.writeCharacteristic(MultiLinkUtils.SERVICE_UUID, writeUuid, payload),
                unusedVoid -> unwrapFuture(pendingRequest),
                MoreExecutors.directExecutor());

        ListenableFuture<T> promiseWithTimeout;
        // withTimeout throws RejectedExecutionException once the executor is shut down
        try {
            // On timeout the inner future is cancelled and the returned future fails with a
            // TimeoutException.
            promiseWithTimeout = Futures.withTimeout(
                    promise, timeoutSeconds, TimeUnit.SECONDS, executor);
        } catch(RejectedExecutionException e) {
            logger.error("Operation rejected. Multi-Link is closed");
            promiseWithTimeout = Futures.immediateFailedFuture(
                    new LinkClosedException("Multi-Link connection closed"));
        }

        // Removes the map entry however the future ends: response, predicate failure, write
        // failure, timeout or close.
        promiseWithTimeout.addListener(
                () -> removePendingRequest(key, pendingRequest), MoreExecutors.directExecutor());

        return promiseWithTimeout;
    }

    private static <T extends CommandResponse> ListenableFuture<T> unwrapFuture(
            @NonNull PendingRequest<T> pendingRequest) throws Exception {
        return pendingRequest.future;
    }

    private void removePendingRequest(int key, PendingRequest<?> pendingRequest) {
        synchronized (pendingRequests) {
            // A newer request with the same key keeps its entry.
            if (pendingRequests.get(key) == pendingRequest) {
                pendingRequests.remove(key);
            }
        }
    }

    /**
     * Called when a notification is received
     *
     * @param gatt GATT connection the notification is received on
     * @param serviceUuid service UUID the notification belongs to
     * @param characteristicUuid characteristic UUID the notification was received on
     * @param value value of the characteristic
     */
    @Override
    public void onCharacteristicChanged(@NonNull GattDevice gatt, @NonNull UUID serviceUuid,
            @NonNull UUID characteristicUuid, @Nullable byte[] value) {

        // Make sure the notification is from the characteristic we are listening on
        if (!notifyUuid.equals(characteristicUuid)) {
            return;
        }
        if (value == null) {
            return;
        }

        // Ensure that the packet size is at least 13 bytes and the first byte is always 0
        if ((value.length < 13) ||
                (value[0] != HEADER_BYTE)) {
            return;
        }

        // Parse the response
        CommandResponse response = parseResponse(value);

        if (response == null) {
            logger.warn("Multi-Link command failed to parse.");
            return;
        }

        // Invalid-handle responses reach the listener before the link id check, so they are
        // reported for any link id. They never complete a pending request.
        if (response.getType() == 4) {
            InvalidHandleResponse invalidHandleResponse = (InvalidHandleResponse) response;
            logger.trace("Invalid Multi-Link handle: {}", invalidHandleResponse.getHandle());
            CommandListener commandListener = listener.get();
            if (commandListener != null) {
                commandListener.onInvalidHandle(invalidHandleResponse.getHandle());
            }
            return;
        }

        // Make sure the response is meant for the current link ID
        if (response.getLinkId() != linkId) {
            return;
        }

        // Notify the listener of closed handles
        if (response.getType() == 3) {
            CloseHandleResponse closeHandleResponse = (CloseHandleResponse) response;
            logger.trace("Handle closed: {}", closeHandleResponse.getHandle());
            CommandListener commandListener = listener.get();
            if (commandListener != null) {
                commandListener.onHandleClosed(closeHandleResponse.getHandle());
            }
        }

        // Find the request and process it
        int commandByte = response.getType();
        // For an unknown-command reply the key uses the response type of the command that was
        // requested, so the failure reaches the request that caused it.
        if (commandByte == -1) {
            UnknownCommandResponse unknownResponse = (UnknownCommandResponse) response;
            commandByte = unknownResponse.getRequestedType();
            if (commandByte == REGISTER_COMMAND_TYPE) {
                commandByte = REGISTER_OPERATION_ID;
            } else if (commandByte == CLOSE_HANDLE_COMMAND_TYPE) {
                commandByte = 3;
            } else if (commandByte == CLOSE_ALL_COMMAND_TYPE) {
                commandByte = 6;
            }
        }

        // Get the future for evaluation
        int key = makeKey(commandByte, response.getServiceId());
        PendingRequest pendingRequest;
        synchronized (pendingRequests) {
            pendingRequest = pendingRequests.get(key);
        }

        // If the message is not found, end processing
        if (pendingRequest == null) {
            return;
        }

        // Determine the final future state
        if (response.getType() == -1) {
            pendingRequest.future.setException(
                    new IOException("Unknown command type"));
        } else {
            try {
                // When the predicate returns false, the future stays open for a later response or
                // the timeout.
                if (pendingRequest.predicate.apply(response)) {
                    pendingRequest.future.set(response);
                }
            } catch (Exception ex) {
                // A failing predicate completes the request exceptionally
                logger.warn("Failed to run predicate on handler", ex);
                pendingRequest.future.setException(ex);
            }
        }
    }

    /**
     * @param value The byte buffer to be parsed
     * @return returns an instance of the response if exists,
     * null will be return if the packet cannot be parsed or taken care of
     */
    @Nullable
    private CommandResponse parseResponse(@NonNull byte[] value) {
        // Java bytes are signed, so case -1 matches a raw 0xFF.
        switch(value[1]) {
            case 1:
                return RegisterResponse.parse(value);
            case 3:
                return CloseHandleResponse.parse(value);
            case 6:
                return CloseAllResponse.parse(value);
            case 4:
                return InvalidHandleResponse.parse(value);
            case -1:
                return UnknownCommandResponse.parse(value);
            default:
                logger.warn("Unknown command: {}", value[1]);
        }
        return null;
    }

    /**
     * Type goes in bits 16 to 23 and the service low byte in bits 0 to 7, e.g. makeKey(3, 0x12) =
     * 0x030012. Masking keeps a signed -1 (0xFF) from spreading into the upper bits.
     */
    private int makeKey(int idByte, int serviceByte) {
        return (idByte & 0xFF) << 16 | serviceByte & 0xFF;
    }

    private static boolean acceptAnyResponse(@NonNull CommandResponse response) {
        return true;
    }

    private static boolean acceptCloseResponse(@NonNull CommandResponse response) {
        return true;
    }

    /**
     * Object used to keep track of pending futures
     * @param <T>
     */
    private static final class PendingRequest<T extends CommandResponse> {
        public final SettableFuture<T> future;
        public final Predicate<CommandResponse> predicate;

        public PendingRequest(@NonNull Predicate<CommandResponse> predicate) {
            this.future = SettableFuture.create();
            this.predicate = predicate;
        }
    }
}
