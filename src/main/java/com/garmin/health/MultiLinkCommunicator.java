/*
 * Multiplexes several service streams over one GATT device, tagging each packet with a one-byte
 * handle that names its service. register discovers services and characteristics, then subscribes
 * to the notify characteristic and creates the CommandManager and MultiLinkWriter. registerService
 * asks that manager for a handle and records it in two maps, one from service to handle and one
 * from handle to callback. Incoming notifications are routed by their first byte, and handles
 * accepted by reliableHelper go to it instead. register must succeed before registerService or any
 * send, and close releases the listener, manager, writer and helper.
 */
package com.garmin.health;

import android.util.Log;

import com.garmin.device.multilink.reliable.MLRConnectionHelper;
import com.garmin.device.multilink.reliable.MLRInitializer;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultiLinkCommunicator implements Closeable, CommandListener {
    /**
     * Pairs the service type with its callback so one lookup by incoming handle yields both.
     */
    private static class HandleEntry {
        public final ServiceType serviceType;
        public final ServiceCallback callback;

        public HandleEntry(ServiceType serviceType, ServiceCallback callback) {
            this.serviceType = serviceType;
            this.callback = callback;
        }
    }

    public static final int DEFAULT_PAYLOAD_SIZE = 19;

    private final Logger logger;

    /**
     * Held in a field so close can pass the same listener instance to
     * removeCharacteristicListener.
     */
    private final CharacteristicListener characteristicListener = this::onCharacteristicChanged;

    private GattDevice gatt;

    private MultiLinkWriter dataChannel;
    private CommandManager serviceRegistry;
    private final MLRConnectionHelper reliableHelper;

    public interface ServiceCallback {
        void onServiceData(ServiceType service, byte[] payload);
        void onServiceClosed(ServiceType service);
    }

    /**
     * Keyed by the handle from a RegisterResponse and used to route incoming data; serviceHandles
     * is the reverse lookup used when sending.
     */
    private final ConcurrentHashMap<Integer, HandleEntry> handleCallbacks = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<ServiceType, Integer> serviceHandles = new ConcurrentHashMap<>();
    private final long timeout;

    /**
     * Stays null until register succeeds, and while null onCharacteristicChanged accepts
     * notifications from any characteristic.
     */
    private UUID characteristicUuid;

    public MultiLinkCommunicator(GattDevice gatt, long commandServiceTimeout) {

        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        }

        // The logger name includes the device MAC address, so log lines from several connected
        // devices can be told apart.
        logger = LoggerFactory.getLogger(MultiLinkUtils.getLoggerName("MultiLinkCommunicator", this, gatt.getMacAddress()));
        this.gatt = gatt;
        this.timeout = commandServiceTimeout;

        // When MLRInitializer.c() is false, reliableHelper stays null, and every later reliable
        // branch tests for null before using it.
        if (MLRInitializer.c()) {
            this.reliableHelper = new MLRConnectionHelper(this);
        } else {
            logger.warn("MLRInitializer not setup. Reliable multilink unsupported");
            this.reliableHelper = null;
        }
    }

    public void close() {
        gatt.removeCharacteristicListener(characteristicListener);
        // serviceRegistry and dataChannel are only assigned in register's success callback, so
        // they may still be null here.
        if (serviceRegistry != null) {
            serviceRegistry.close();
        }
        if (dataChannel != null) {
            dataChannel.close();
        }

        if (reliableHelper != null) {
            reliableHelper.a();
        }
    }

    public String getDeviceName() {
        return gatt.getName();
    }

    public ListenableFuture<Void> sendPrefixed(ServiceType service, byte[] payload) {
        if (payload == null || payload.length == 0) {
            throw new IllegalArgumentException("payload is invalid");
        }

        // Unregistered services produce a failed future instead of a throw, so callers see the
        // error through the future.
        Integer handle = serviceHandles.get(service);

        if (null == handle) {
            return Futures.immediateFailedFuture(new IOException("Service [" + service + "] not registered"));
        }

        // Handles for which reliableHelper.a returns true bypass the one-byte prefix, and the
        // payload goes to reliableHelper.c unchanged.
        if (reliableHelper != null && reliableHelper.a(handle)) {
            logger.warn("Sending pre-split unreliable packet via MLR for service " + service);
            return reliableHelper.c(handle, payload);
        }

        // Prefixes the handle's low byte: handle 5 with payload {0x10, 0x20} becomes {0x05, 0x10,
        // 0x20}.
        byte[] data = new byte[payload.length + 1];
        data[0] = handle.byteValue();
        System.arraycopy(payload, 0, data, 1, payload.length);

        return dataChannel.write(service, data);
    }

    public boolean isReliable(ServiceType service) {
        boolean isReliable = false;
        Integer handle = serviceHandles.get(service);
        if (handle != null) {
            // False both for unregistered services and when no reliable helper exists.
            isReliable = (reliableHelper != null && reliableHelper.a(handle));
        }
        return isReliable;
    }

    public String getAddress() {
        return gatt.getMacAddress();
    }

    public ListenableFuture<DiscoveryResult> register(final UUID[] characteristicsToDiscover) {
        ListenableFuture<DiscoveryResult> discoveryFuture = new ServiceDiscoverer(gatt).discover();

        // Characteristic discovery only starts after service discovery succeeds; a failure there
        // passes through unchanged.
        ListenableFuture<CharacteristicDiscoverer.Result> finishedFuture = Futures.transformAsync(discoveryFuture, result -> onServicesDiscovered(characteristicsToDiscover, result), MoreExecutors.directExecutor());

        Futures.addCallback(finishedFuture, new FutureCallback<CharacteristicDiscoverer.Result>() {
            @Override
            public void onSuccess(CharacteristicDiscoverer.Result result) {
                // Runs on whichever thread completes the future, because of the direct executor;
                // this is where the writer and command manager that later calls depend on are
                // created.
                characteristicUuid = result.notifyCharacteristic;
                gatt.addCharacteristicListener(MultiLinkUtils.SERVICE_UUID, result.notifyCharacteristic, characteristicListener);
                logger.debug("Multi-Link registered on characteristic {}", result);
                serviceRegistry = new CommandManager(gatt, result.notifyCharacteristic, result.writeCharacteristic, timeout);
                serviceRegistry.setListener(MultiLinkCommunicator.this);
                dataChannel = new MultiLinkWriter(gatt, result.writeCharacteristic);
                dataChannel.start3();
            }

            @Override
            public void onFailure(Throwable thrown) {
                Log.e("ContentValues", "Multi-Link character registration failed.", thrown);
            }
        }, MoreExecutors.directExecutor());

        // The caller receives the DiscoveryResult from service discovery, but only once
        // characteristic discovery has also finished, so a failure in either step fails the
        // returned future.
        return Futures.transformAsync(
            finishedFuture,
            x -> discoveryFuture,
            MoreExecutors.directExecutor()
        );
    }

    private ListenableFuture<CharacteristicDiscoverer.Result> onServicesDiscovered(UUID[] characteristicsToDiscover, DiscoveryResult result) throws Exception {
        logger.trace("Available multi-link services: {}", result.getServices());

        // make sure services are available
        if (result.getServices().isEmpty()) {
            return Futures.immediateFailedFuture(new LinkClosedException("No supported services."));
        }

        return new CharacteristicDiscoverer(gatt, timeout).discover(characteristicsToDiscover);
    }

    private void onCharacteristicChanged(GattDevice gatt, UUID serviceUuid, UUID charUuid, byte[] data) {

        if (characteristicUuid != null && !characteristicUuid.equals(charUuid)) {
            return;
        }

        // A packet needs the handle byte plus at least one payload byte.
        if (data == null || data.length < 2) {
            logger.warn("Multi-link data packet is too small");
            return;
        }

        HandleEntry entry;
        byte handle = data[0];

        // ignore packets on handle 0
        if (handle == 0) {
            return;
        }

        // The byte is sign-extended by the cast, so a byte with the high bit set looks up a
        // negative key.
        entry = handleCallbacks.get((int) handle);

        // Fallback for high-bit handles with no direct entry: bits 4 to 6 move to the low bits
        // under the high bit. For 0xA5, (0xA5 & 0x70) >> 4 is 2, giving 0x82.
        if (null == entry && (handle & 0x80) > 0) {
            byte isReliableHandle = (byte) (0x80 | ((handle & 0x70) >> 4));
            entry = handleCallbacks.get((int) isReliableHandle);
            handle = isReliableHandle;
        }

        if (entry == null) {
            logger.trace("onCharacteristicChanged: No callback for handle {}. Probably sharing a characteristic", Integer.valueOf(handle));
            return;
        }

        // Handles accepted by reliableHelper.a receive the whole packet, handle byte included, and
        // it does not reach the callback here.
        if (reliableHelper != null && reliableHelper.a(handle)) {
            reliableHelper.a(data);
            return;
        }

        // Strips the handle byte, so callbacks see only the service payload.
        byte[] serviceData = new byte[data.length - 1];
        System.arraycopy(data, 1, serviceData, 0, data.length - 1);

        entry.callback.onServiceData(entry.serviceType, serviceData);
    }


    /**
     * Unlike onCharacteristicChanged, expects data without a handle prefix and looks the handle up
     * directly.
     */
    public void dispatchData(int handle, byte[] data) {
        HandleEntry entry = handleCallbacks.get(handle);

        if (entry == null) {
            logger.trace("onData: No callback for handle {}. Probably sharing a characteristic", handle);
            return;
        }

        entry.callback.onServiceData(entry.serviceType, data);
    }

    public ListenableFuture<Void> registerService(final ServiceType service, ServiceCallback callback) {
        return registerService(service, callback, false);
    }

    /**
     * serviceRegistry is dereferenced below, so register must have succeeded first or this throws
     * NullPointerException.
     */
    public ListenableFuture<Void> registerService(final ServiceType service, ServiceCallback callback, boolean tryReliableMode) {
        if (null == service) {
            throw new IllegalArgumentException("serviceType is null");
        } else if (null == callback) {
            throw new IllegalArgumentException("callback is null");
        } else if (serviceHandles.containsKey(service)) {
            logger.debug("Multi-Link service {} already registered", service);
            // A repeated registration succeeds at once and keeps the first callback; the new
            // callback is ignored.
            return Futures.immediateFuture(null);
        }

        logger.debug("Registering Multi-Link service: {} requestReliable: {}", service, tryReliableMode);

        // Flag 0x02 is only requested when the caller asks for reliable mode and a reliable helper
        // exists; otherwise 0 is sent.
        int serviceFlags = 0x00;
        if (tryReliableMode && reliableHelper != null) {
            serviceFlags = 0x02;
        }

        return Futures.transformAsync(
                serviceRegistry.register(service, serviceFlags),
                x -> onRegistered(service, callback, x),
                MoreExecutors.directExecutor()
        );
    }

    private ListenableFuture<Void> onRegistered(ServiceType service, ServiceCallback callback, RegisterResponse response) throws Exception {
        SettableFuture<Void> future = SettableFuture.create();

        // Status 0 means success; a null response is reported with status -1 before it is passed
        // to describeStatus.
        if (response == null || response.getStatus() != 0) {

            int rStatus = -1;
            if (null != response) {
                rStatus = response.getStatus();
            }
            logger.debug("Registration for {} failed: {}", service, rStatus);

            String statusStr = RegisterResponse.describeStatus(rStatus);
            future.setException(new LinkClosedException("Register returned a bad status: " + statusStr));

        } else {
            // serviceHandles is filled before handleCallbacks, so reliableHelper.a(response,
            // service) runs after the service has its handle and before incoming data for the
            // handle can reach its callback.
            serviceHandles.put(service, response.getServiceId());
            if (reliableHelper != null) {
                reliableHelper.a(response, service);
            }
            handleCallbacks.put(response.getServiceId(), new HandleEntry(service, callback));
            future.set(null);
            logger.debug("Multi-Link service {} communicating on handle {}, isReliable: {}",
                    service, response.getServiceId(), response.hasFlag());
        }

        return future;
    }

    public ListenableFuture<Void> closeService(final ServiceType service) {
        if (service == null) {
            throw new IllegalArgumentException("service is null");
        }

        final Integer handle = serviceHandles.get(service);

        // Closing an unregistered service is a no-op that still succeeds.
        if (handle == null) {
            logger.warn("Closing unregistered handled");
            return Futures.immediateFuture(null);
        }

        return Futures.transform(
                serviceRegistry.closeHandle(service, handle),
                x -> onCloseResult(handle, service, x),
                MoreExecutors.directExecutor());
    }

    /**
     * The mappings are dropped whatever status the device returns, so the service can register
     * again afterwards.
     */
    private Void onCloseResult(Integer handle, ServiceType service, CloseHandleResponse response) {
        String statusStr = CloseHandleResponse.describeStatus(response.getStatus());
        logger.debug("Close handle [{}] returned status: [{}]", handle, statusStr);

        serviceHandles.remove(service);

        if (reliableHelper != null) {
            reliableHelper.b(handle);
        }
        handleCallbacks.remove(handle);

        return null;
    }

    @Override
    public void onHandleLost(int handle) {
        removeCallback(handle);
    }

    @Override
    public void onHandleReleased(int handle) {
        removeCallback(handle);
    }

    /**
     * Only handleCallbacks is cleared here, and the owning callback is told through
     * onServiceClosed; handles without an entry are ignored.
     */
    private void removeCallback(int handle) {
        HandleEntry lost = handleCallbacks.remove(handle);

        if (null != lost) {
            ServiceCallback callback = lost.callback;
            callback.onServiceClosed(lost.serviceType);
        }
    }

    /**
     * Attempt to split the payload into multiple packets and send via MultiLink.
     * @param serviceType - the registered service type to send on
     * @param buffer - the byte array with payload data
     * @param size - the maximum size of each packet
     * @throws IOException - if a write failure occurs
     */
    public void sendFragmented(ServiceType serviceType, byte[] buffer, int size) throws IOException {

        if (buffer == null || buffer.length == 0) {
            throw new IllegalArgumentException("payload is invalid");
        }

        // An unregistered service is not reliable, so it takes the fragmenting path, where the
        // first sendPrefixed returns a failed future and getChecked throws IOException.
        final Integer handle = serviceHandles.get(serviceType);
        boolean isReliable = false;
        if (handle != null) {
            if (reliableHelper != null) {
                isReliable = reliableHelper.a(handle);
            }
        }

        // If it is reliable, the buffer does not need to be split. Just send the whole thing.
        if (isReliable) {
            // Blocks until the reliable send finishes, so any failure surfaces as an IOException.
            Futures.getChecked(reliableHelper.c(handle, buffer), IOException.class);
        } else {
            // reusable buffer for full-size packets
            byte[] packetBuffer = new byte[size];

            // With a 45-byte buffer and size 19, the packets carry 19, 19 and 7 bytes; the two
            // full ones go through packetBuffer and the last through a fresh copy, each gaining a
            // handle byte in sendPrefixed.
            for (int nWritten = 0; nWritten < buffer.length; ) {
                int packetSize = Math.min(size, buffer.length - nWritten);
                byte[] fragment;

                if (packetSize == size) {
                    System.arraycopy(buffer, nWritten, packetBuffer, 0, packetSize);
                    fragment = packetBuffer;
                } else {
                    fragment = Arrays.copyOfRange(buffer, nWritten, nWritten + packetSize);
                }

                ListenableFuture<Void> result = sendPrefixed(serviceType, fragment);
                // Waiting for each write keeps the fragments in order, and packetBuffer is only
                // refilled after the previous send's future has completed.
                Futures.getChecked(result, IOException.class);

                nWritten += packetSize;
            }
        }
    }

    /**
     * @see #sendPrefixed(ServiceType, byte[])
     * @deprecated use sendPrefixed directly
     */
    @Deprecated
    public ListenableFuture<Void> sendPayload(ServiceType serviceType, byte[] payload){
        return sendPrefixed(serviceType, payload);
    }

    /**
     * Writes the payload exactly as given, with no handle prefix and no reliable routing; the
     * service only has to be registered.
     */
    public ListenableFuture<Void> sendRaw(ServiceType serviceType, byte[] payload){

        if (null == serviceHandles.get(serviceType)) {
            return Futures.immediateFailedFuture(new IOException("Service [" + serviceType + "] not registered"));
        }

        // dataChannel is created by register, so this also depends on register having succeeded.
        return dataChannel.write(serviceType, payload);
    }
}
