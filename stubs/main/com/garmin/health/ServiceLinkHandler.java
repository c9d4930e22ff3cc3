package com.garmin.health;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for the watch SDK type ServiceLinkHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// One Multi-Link service seen as a GATT connection with a single pseudo-service: the client attached to it writes to and
// hears from the Multi-Link service type given to attachListener.
public class ServiceLinkHandler implements ConnectionHandler<DeviceClient>, GattDevice, MultiLinkCommunicator.ServiceCallback {
    private final MultiLinkCommunicator comm;
    private final UUID pseudoService;
    private final List<UUID> characteristics;
    private final List<CharacteristicListener> listeners = new CopyOnWriteArrayList<>();
    private volatile ServiceType serviceType;
    private volatile DeviceClient client;

    public ServiceLinkHandler(MultiLinkCommunicator comm, UUID pseudoService, UUID[] characteristics) {
        this.comm = comm;
        this.pseudoService = pseudoService;
        this.characteristics = Arrays.asList(characteristics);
    }

    /** The client that runs over this link. */
    public void attach(DeviceClient client) {
        this.client = client;
    }

    /** Opens the Multi-Link service and starts the attached client on the pseudo-service. */
    @Override
    public void attachListener(ServiceType serviceType) {
        this.serviceType = serviceType;
        comm.registerService(serviceType, this);
        DeviceClient c = client;
        if (c != null) {
            c.supportsServices(pseudoService, characteristics.toArray(new UUID[0]));
        }
    }

    /** Called by MultiLinkSubscriber.shutdown: ends the client and closes the Multi-Link service. */
    @Override
    public void close() {
        ServiceType type = serviceType;
        if (type != null) {
            comm.closeService(type);
        }
        onServiceClosed(type);
    }

    @Override
    public void onServiceData(ServiceType service, byte[] payload) {
        UUID characteristic = characteristics.isEmpty() ? null : characteristics.get(0);
        for (CharacteristicListener listener : listeners) {
            listener.onCharacteristicChanged(this, pseudoService, characteristic, payload);
        }
    }

    @Override
    public void onServiceClosed(ServiceType service) {
        DeviceClient c = client;
        if (c != null) {
            c.shutdown();
        }
    }

    @Override public String getAddress() { return comm.getAddress(); }
    @Override public String getMacAddress() { return comm.getAddress(); }
    @Override public String getName() { return comm.getDeviceName(); }
    @Override public String getDeviceName() { return comm.getDeviceName(); }
    @Override public List<UUID> getServiceUuids() { return Arrays.asList(pseudoService); }
    @Override public List<UUID> getCharacteristics(UUID serviceUuid) { return pseudoService.equals(serviceUuid) ? characteristics : Arrays.asList(); }

    @Override
    public ListenableFuture<Void> writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        ServiceType type = serviceType;
        return type == null ? Futures.immediateFailedFuture(new java.io.IOException("No Multi-Link service attached")) : comm.sendPrefixed(type, value);
    }

    @Override
    public ListenableFuture<Void> write(UUID serviceUuid, UUID characteristicUuid, byte[] value) {
        return writeCharacteristic(serviceUuid, characteristicUuid, value);
    }

    @Override
    public void addCharacteristicListener(UUID serviceUuid, UUID characteristicUuid, CharacteristicListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeCharacteristicListener(CharacteristicListener listener) {
        listeners.remove(listener);
    }

    /** Multi-Link services always deliver their data: there is nothing to switch on. */
    @Override
    public ListenableFuture<Void> setCharacteristicEnabled(UUID serviceUuid, UUID characteristicUuid, boolean enabled) {
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<byte[]> readCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        return Futures.immediateFailedFuture(new java.io.IOException("Multi-Link services are not read"));
    }
}
