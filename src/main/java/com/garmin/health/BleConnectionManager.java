/*
 * Keeps at most one BLE connection per MAC address, each tagged as a normal (persistent), pairing
 * or probe connection along with the callback and client configuration that asked for it. Every
 * public request funnels into connect, which reuses, replaces, upgrades or rejects any existing
 * entry and then starts the connection if Bluetooth is on and it has not started yet. As the
 * callback of every connection it creates, the manager turns link events into work. On connect it
 * creates DeviceClient subscribers for the registered services and reports success or an error to
 * the entry's callback. Failures and disconnects are forwarded the same way. Probe connections
 * also run a DeviceHandshake and drop themselves once it completes. Most methods look up or change
 * the map under its own lock and act on the connection after releasing it.
 */
package com.garmin.health;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.deviceinterface.DeviceHandshake;
import com.garmin.android.deviceinterface.GarminDevice;
import com.garmin.android.deviceinterface.GdiClientConfiguration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;

public class BleConnectionManager implements BleConnection.Callback {

    /**
     * Compile-time-only marker for the int connection types. The type decides three things:
     * whether auto-reconnect is on (only TYPE_NORMAL), how connect treats a repeated request, and
     * whether onConnectionEvent probes a single service or initializes all of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface ConnectionType {
        int TYPE_NORMAL = 0;
        int TYPE_PAIRING = 1;
        int TYPE_PROBE = 2;
    }

    private final Logger LOG;
    private final Context context;
    private final ConnectionCallback callback;

    /**
     * Keyed by MAC address and guarded by synchronizing on the map itself. An entry stays here
     * after its connection terminates or disconnects, until disconnect, disconnectAll,
     * disconnectUnusedConnections or a replacing connect removes it.
     */
    private final HashMap<String, ConnectionEntry> connections = new HashMap<>();

    public BleConnectionManager(Context context, ConnectionCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        LOG = AppLoggerFactory.getNamedLogger(LogTagFactory.create("GDI#", "BleManager", this));
        // The application context is stored, so the manager never keeps the caller's possibly
        // shorter-lived context alive.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    /**
     * A NORMAL entry is kept and only its current attempt is aborted. Any other type is removed
     * and terminated through disconnect, which re-enters the same monitor while it is already
     * held.
     */
    public void resetConnection(String macAddress) {
        ConnectionEntry current;
        synchronized (connections) {
            current = connections.get(macAddress);
            if (current == null) {
                LOG.warn("Cannot reset [" + macAddress + "]; connection does not exist.");
                return;
            }

            if (current.type != ConnectionType.TYPE_NORMAL) {
                LOG.warn("Attempt to reset non-NORMAL connection. Device is being disconnected");
                disconnect(macAddress);
            } else {
                current.connection.abortAttempt();
            }
        }
    }

    /**
     * The unbond flag only reaches BleConnection when connect has to build a new entry. If an
     * existing connection is reused or the request is rejected, the flag is ignored.
     */
    public void requestPairing(String macAddress, boolean unbond, GdiClientConfiguration config) {
        LOG.info("Pairing connection requested to [" + macAddress + "]; requiresBond = " + unbond);
        connect(macAddress, unbond, ConnectionType.TYPE_PAIRING, callback, config);
    }

    /**
     * The entry is removed under the lock but terminated after the lock is released. An unknown
     * address does nothing.
     */
    public void disconnect(String macAddress) {
        ConnectionEntry current = null;
        synchronized (connections) {
            current = connections.remove(macAddress);
        }
        if (current != null) {
            current.connection.terminate();
        }
    }

    /**
     * The result is whatever hasActiveConnection reports for the existing entry. It is false, with
     * a warning, when no entry exists for the address.
     */
    public boolean refreshServiceCache(String macAddress) {
        boolean result = false;
        ConnectionEntry current = null;
        synchronized (connections) {
            current = connections.get(macAddress);
        }
        if (current == null) {
            LOG.warn("Cannot refresh device service cache [" + macAddress + "]; connection does not exist.");
        } else {
            result = current.connection.hasActiveConnection();
        }
        return result;
    }

    public void requestPersistentConnection(String macAddress, GdiClientConfiguration config) {
        if (TextUtils.isEmpty(macAddress)) {
            throw new IllegalArgumentException("macAddress is invalid");
        }
        LOG.info("Persistent connection requested to [" + macAddress + "]");
        connect(macAddress, false, ConnectionType.TYPE_NORMAL, callback, config);
    }

    /**
     * The handshake listener is registered before connect, so events from the
     * DeviceHandshake.start call in futureCallback are caught. futureCallback becomes the entry's
     * callback, which means the manager-wide callback hears nothing about this probe.
     */
    public void requestProbeConnection(final String macAddress, final ProbeConnectionCallback probeCallback, GdiClientConfiguration config) {
        if (TextUtils.isEmpty(macAddress)) {
            throw new IllegalArgumentException("macAddress is invalid");
        }
        if (probeCallback == null) {
            throw new IllegalArgumentException("callback is null");
        }

        DeviceHandshake.addListener(macAddress, new DeviceHandshake.Listener() {
            @Override
            public void onHandshakeComplete(GarminDevice device) {
                DeviceHandshake.removeListener(macAddress);
                ConnectionEntry current = null;
                synchronized (connections) {
                    current = connections.get(macAddress);
                }

                // Disconnect if it is still a live probe connection
                if (current != null && current.type == ConnectionType.TYPE_PROBE && current.connection.getState() != BleConnection.ConnectionState.TERMINATED) {
                    LOG.debug("Auto disconnect from probe connection to [" + macAddress + "]");
                    disconnect(macAddress);
                }

                probeCallback.onProbeComplete(device.getProfile());
            }

            @Override
            public void onHandshakeFailed(String macAddress, String error) {
                DeviceHandshake.removeListener(macAddress);
                probeCallback.onProbeFailed(ConnectionErrorCode.HANDSHAKE_FAILURE);
            }

            @Override
            public void onHandshakeTimeout(String macAddress) {
                DeviceHandshake.removeListener(macAddress);
                probeCallback.onProbeFailed(ConnectionErrorCode.HANDSHAKE_TIMEOUT);
            }
        });
        // connect can call onConnectionError synchronously, for example with
        // CONNECTION_ALREADY_IN_PROGRESS when a live probe or pairing already exists. In that case
        // the listener is removed and the probe fails before connect returns.
        ConnectionCallback futureCallback = new ConnectionCallback() {
            @Override
            public void onConnected(String macAddress) {
                DeviceHandshake.start(macAddress);
            }

            @Override
            public void onDisconnected(String macAddress, int disconnectStatus) {
                DeviceHandshake.removeListener(macAddress);
            }

            @Override
            public void onConnectionError(String macAddress, ConnectionErrorCode error, boolean isPairing) {
                DeviceHandshake.removeListener(macAddress);
                // BLE_NO_SERVICE_SUBSCRIBER is how probeGfdiService and initializeSubscribers
                // report that nothing usable was found, so it gets its own callback rather than a
                // generic failure.
                if (error == ConnectionErrorCode.BLE_NO_SERVICE_SUBSCRIBER) {
                    probeCallback.onNoSupportedService();
                } else {
                    probeCallback.onProbeFailed(error);
                }
            }
        };

        LOG.info("Probe connection requested to [" + macAddress + "]");
        connect(macAddress, false, ConnectionType.TYPE_PROBE, futureCallback, config);
    }

    /**
     * The entries are snapshotted first because connect takes the lock and may replace map
     * entries. For each NORMAL entry, connect replaces a TERMINATED connection with a new one and
     * starts any connection still NOT_STARTED when Bluetooth is enabled. Live connections are left
     * running.
     */
    public void reconnectNormal() {
        Set<ConnectionEntry> entries;
        synchronized (connections) {
            entries = new HashSet<>(connections.values());
        }

        for (ConnectionEntry entry : entries) {
            if (entry.type == ConnectionType.TYPE_NORMAL) {
                connect(entry.connection.getMacAddress(), false, entry.type, entry.callback, entry.configuration);
            }
        }
    }

    /**
     * Non-NORMAL entries are removed under the lock. They are terminated afterwards from the copy,
     * so terminate never runs while the map is locked.
     */
    public void disconnectUnusedConnections() {
        HashMap<String, ConnectionEntry> copy = null;
        synchronized (connections) {
            copy = new HashMap<>(connections);
            for (Map.Entry<String, ConnectionEntry> entry : copy.entrySet()) {
                if (entry.getValue().type != ConnectionType.TYPE_NORMAL) {
                    connections.remove(entry.getKey());
                }
            }
        }

        // Terminate the connections removed above; NORMAL ones stay
        for (Map.Entry<String, ConnectionEntry> entry : copy.entrySet()) {
            if (entry.getValue().type != ConnectionType.TYPE_NORMAL) {
                entry.getValue().connection.terminate();
            }
        }
    }

    /**
     * Example: a pairing request arrives while a live probe exists. The probe is terminated and
     * removed, a fresh pairing entry is created, and it is started. A second pairing request
     * against a live pairing entry is rejected, and the existing connection is not touched.
     */
    private void connect(String macAddress, boolean unbond, @ConnectionType int type, ConnectionCallback callback, GdiClientConfiguration config) {
        ConnectionEntry entry = null;
        synchronized (connections) {
            entry = connections.get(macAddress);
            if (entry != null) {

                // A pairing or probe request against a live entry either replaces it or is rejected
                if ((type == ConnectionType.TYPE_PAIRING || type == ConnectionType.TYPE_PROBE) &&
                        entry.connection.getState() != BleConnection.ConnectionState.TERMINATED) {

                    // Pairing wins over a live probe. The probe's connection is terminated, and
                    // clearing entry forces a new ConnectionEntry and BleConnection to be built
                    // below.
                    if (type == ConnectionType.TYPE_PAIRING && entry.type == ConnectionType.TYPE_PROBE) {
                        LOG.info("Upgrading connection to pairing for [" + macAddress + "]");
                        ConnectionEntry oldEntry = connections.remove(macAddress);
                        if (oldEntry != null) {
                            oldEntry.connection.terminate();
                        }
                        // Have to create a new ConnectionEntry
                        entry = null;
                    } else if (type == ConnectionType.TYPE_PAIRING && entry.type == ConnectionType.TYPE_NORMAL) {
                        // A live persistent connection is also torn down for pairing. The
                        // replacement entry has auto-reconnect off, because only NORMAL entries
                        // enable it.
                        LOG.warn("Downgrading connection to pairing for [" + macAddress + "]");

                        ConnectionEntry oldEntry = connections.remove(macAddress);
                        if (oldEntry != null) {
                            oldEntry.connection.terminate();
                        }

                        // Have to create a new ConnectionEntry
                        entry = null;
                    } else {
                        // This covers a probe over any live entry and a pairing over a live
                        // pairing. The error goes to the new request's callback, and isPairing
                        // reflects the request, not the existing entry.
                        callback.onConnectionError(macAddress, ConnectionErrorCode.CONNECTION_ALREADY_IN_PROGRESS, type == ConnectionType.TYPE_PAIRING);
                        return;
                    }

                }

                // Upgrade connection if we are connecting again
                if (type == ConnectionType.TYPE_NORMAL && entry.type != type) {
                    // This branch is reached only for NORMAL requests, so entry is never null
                    // here: the pairing branches that clear it do not get this far. The type is
                    // upgraded but the existing connection is kept.
                    LOG.info("Upgrading connection to persistent for [" + macAddress + "]");

                    GdiClientConfiguration oldConfig = entry.configuration;
                    @ConnectionType int oldType = entry.type;

                    // The new entry wraps the same BleConnection. Its constructor calls
                    // addCallback with this manager again and turns auto-reconnect on.
                    entry = new ConnectionEntry(entry.connection, callback, type, config);
                    connections.put(macAddress, entry);

                    // Coming from a pairing connection: restart the attempt if the configuration changed
                    if (oldType == ConnectionType.TYPE_PAIRING && !config.equals(oldConfig)) {
                        LOG.warn("Different config between pairing and persistent. Must disconnect and reconnect.\noldConfig=" + oldConfig.toString() + "\nnewConfig=" + config.toString());
                        // Subscribers created during pairing were built with oldConfig. Aborting
                        // the attempt keeps the connection from carrying on under that
                        // configuration. config must be non-null here because equals is called on
                        // it.
                        entry.connection.abortAttempt();
                    }
                }
            }
            // A NORMAL request over a live entry that is already NORMAL keeps the existing entry,
            // including its original callback and configuration.
            if (entry == null || entry.connection.getState() == BleConnection.ConnectionState.TERMINATED) {
                entry = new ConnectionEntry(macAddress, unbond, callback, type, config);
                connections.put(macAddress, entry);
            }
        }
        // Only start while Bluetooth is available
        if (BluetoothAdapters.isEnabled(context)) {
            // Only a connection that has never started is told to connect. Repeated requests
            // against a running or finished connection therefore start nothing new.
            BleConnection.ConnectionState state = entry.connection.getState();
            if (state == BleConnection.ConnectionState.NOT_STARTED) {
                entry.connection.connect();
            }
        }
    }

    /**
     * Each connection is terminated and removed while the lock is held, using the iterator so the
     * map can be changed during the loop.
     */
    public void disconnectAll() {
        synchronized (connections) {
            Iterator<ConnectionEntry> iterator = connections.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().connection.terminate();
                iterator.remove();
            }
        }
    }

    /**
     * Only auto-reconnect is switched off. The entry stays in the map and the current link is not
     * terminated.
     */
    public void pauseConnection(String macAddress) {
        // Only attempt if connection exists
        ConnectionEntry entry = null;
        synchronized (connections) {
            entry = connections.get(macAddress);
        }
        if (entry != null) {
            entry.connection.setAutoReconnect(false);
        }
    }

    @Override
    public void onConnectionEvent(BleConnection source, GattDevice connection) {
        // The UUIDs are copied into a new set because REAL_TIME_SERVICE may be removed below.
        Set<UUID> uuids = new HashSet<>(connection.getServiceUuids());

        // Drop REAL_TIME_SERVICE when CHARACTERISTIC_2800 is offered as well
        if (uuids.contains(ServiceUuids.REAL_TIME_SERVICE) &&
                uuids.contains(ServiceUuids.CHARACTERISTIC_2800)) {
            uuids.remove(ServiceUuids.REAL_TIME_SERVICE);
        }

        String macAddress = source.getMacAddress();
        ConnectionEntry entry = null;
        synchronized (connections) {
            entry = connections.get(macAddress);
        }
        // Events from connections that are no longer in the map, such as ones already disconnected
        // or replaced, are ignored.
        if (entry == null) {
            return;
        }

        // Only services that DeviceRegistry has registered survive this filter, and only those are
        // considered for subscribers.
        Set<UUID> availableServiceUuids = ServiceUuids.filterUuids(uuids,
                DeviceRegistry.getRegisteredUuids());

        // If connection is probe, connect to any supported GFDI service available
        if (entry.type == ConnectionType.TYPE_PROBE) {
            probeGfdiService(entry, availableServiceUuids, connection);
        } else {
            initializeSubscribers(entry, connection, availableServiceUuids);
        }
    }

    /**
     * The configured services are intersected with the available ones, and the first registered
     * match is used. HashSet iteration order sets which match wins when there are several.
     * Multi-Link is the fallback whenever it is registered, even if the device did not list it.
     * With no service at all, the connection is terminated and BLE_NO_SERVICE_SUBSCRIBER is
     * reported with isPairing false.
     */
    private void probeGfdiService(ConnectionEntry entry,
                                  Set<UUID> availableServiceUuids,
                                  GattDevice gattConnection) {

        // Pick among available
        Set<UUID> configuredServiceUuids = new HashSet<>(entry.configuration.getServiceUuids());
        configuredServiceUuids.retainAll(availableServiceUuids);

        UUID serviceUuid = null;
        for (UUID uuid : configuredServiceUuids) {
            if (DeviceRegistry.isRegistered(uuid)) {
                LOG.debug("Probing device on GFDI service: " + uuid);
                serviceUuid = uuid;
                break;
            }
        }

        // Fall back to the Multi-Link service
        if (serviceUuid == null && DeviceRegistry.isRegistered(MultiLinkUtils.MULTI_LINK_SERVICE)) {
            LOG.debug("Probing device on Multi-Link service");
            serviceUuid = MultiLinkUtils.MULTI_LINK_SERVICE;
        }
        if (serviceUuid == null) {
            LOG.warn("No GFDI compatible services on this device.");
            entry.connection.terminate();
            entry.callback.onConnectionError(gattConnection.getMacAddress(), ConnectionErrorCode.BLE_NO_SERVICE_SUBSCRIBER, false);
        } else {
            initializeSubscribers(entry, gattConnection, Collections.singleton(serviceUuid));
        }
    }

    /**
     * Services whose create returns null are skipped. The first subscriber that rejects its
     * characteristics aborts the attempt and reports BLE_SUBSCRIBER_INIT_FAILED. Subscribers
     * accepted before it stay registered until a disconnect status shuts them down. Example: for
     * services {A, B} where A has no client and B's subscriber accepts, success ends true and
     * onConnected fires. If neither service has a client, BLE_NO_SERVICE_SUBSCRIBER is reported.
     */
    private void initializeSubscribers(ConnectionEntry entry, GattDevice gattConnection, Set<UUID> serviceUuids) {

        boolean success = false;

        for (UUID serviceUuid : serviceUuids) {

            // Initialize for all service found
            final DeviceClient subscriber = DeviceRegistry.create(context, serviceUuid, entry.configuration, gattConnection);
            if (subscriber != null) {
                // Add subscriber as callback
                final BleConnection.Callback subscriberCallback = new BleConnection.Callback() {
                    @Override
                    public void onConnectionEvent(BleConnection source, GattDevice connection) {
                    }

                    @Override
                    public void onConnectionFailed(BleConnection source, ConnectionFailure failure) {
                    }

                    @Override
                    public void onDisconnectStatus(BleConnection source, int status) {
                        // On the first disconnect status the subscriber unhooks itself and shuts
                        // down, so a reconnect builds new subscribers in initializeSubscribers.
                        source.removeCallback(this);
                        subscriber.shutdown();
                    }
                };
                entry.connection.addCallback(subscriberCallback);

                success = false;
                List<UUID> characteristics = gattConnection.getCharacteristics(serviceUuid);
                if (subscriber.supportsServices(serviceUuid, characteristics.toArray(new UUID[characteristics.size()]))) {
                    success = true;
                } else {
                    LOG.warn("Initialize subscriber [" + subscriber.getClass().getSimpleName() + "] failed");
                    entry.connection.removeCallback(subscriberCallback);
                    subscriber.shutdown();
                    entry.connection.abortAttempt();
                    entry.callback.onConnectionError(gattConnection.getMacAddress(), ConnectionErrorCode.BLE_SUBSCRIBER_INIT_FAILED, entry.type == ConnectionType.TYPE_PAIRING);
                    return;
                }
            }
        }

        if (!success) {
            LOG.warn("No subscribers found for any services.");
            entry.connection.abortAttempt();
            entry.callback.onConnectionError(gattConnection.getMacAddress(), ConnectionErrorCode.BLE_NO_SERVICE_SUBSCRIBER, entry.type == ConnectionType.TYPE_PAIRING);
        } else {
            LOG.info("Subscribers found.");
            entry.callback.onConnected(gattConnection.getMacAddress());
        }

    }

    /**
     * The disconnect is forwarded but the entry stays mapped, so a NORMAL connection keeps its
     * auto-reconnect and its callback.
     */
    @Override
    public void onDisconnectStatus(BleConnection source, int status) {
        String macAddress = source.getMacAddress();
        ConnectionEntry entry = null;
        synchronized (connections) {
            entry = connections.get(macAddress);
        }
        if (entry != null) {
            entry.callback.onDisconnected(macAddress, status);
        }
    }

    /**
     * Each failure maps to one error code, and CONNECT_GATT_FAILURE and PREMATURE_DISCONNECT share
     * BLE_CONNECTION_STATE_FAILURE. A failure value with no case throws instead of being
     * forwarded.
     */
    @Override
    public void onConnectionFailed(BleConnection source,
                                   final ConnectionFailure failure) {
        ConnectionErrorCode lca;
        switch (failure) {
            case BLUETOOTH_UNAVAILABLE:
                lca = ConnectionErrorCode.BLE_NOT_AVAILABLE;
                break;
            case SCAN_FAILED:
                lca = ConnectionErrorCode.BLE_SCAN_FAILURE;
                break;
            case SCAN_TIMEOUT:
                lca = ConnectionErrorCode.BLE_SCAN_TIMEOUT;
                break;
            case NULL_GATT_HANDLE:
                lca = ConnectionErrorCode.BLE_NULL_GATT_HANDLE;
                break;
            case CONNECT_GATT_TIMEOUT:
                lca = ConnectionErrorCode.BLE_CONNECT_GATT_TIMEOUT;
                break;
            case CONNECT_GATT_FAILURE:
                lca = ConnectionErrorCode.BLE_CONNECTION_STATE_FAILURE;
                break;
            case AUTHENTICATION:
                lca = ConnectionErrorCode.AUTHENTICATION_EXCEPTION;
                break;
            case DISCOVER_SERVICE_FAILURE:
                lca = ConnectionErrorCode.BLE_DISCOVER_SERVICE_FAILURE;
                break;
            case DISCOVER_SERVICE_TIMEOUT:
                lca = ConnectionErrorCode.BLE_SERVICE_DISCOVERY_TIMEOUT;
                break;
            case PREMATURE_DISCONNECT:
                lca = ConnectionErrorCode.BLE_CONNECTION_STATE_FAILURE;
                break;
            default:
                throw new IllegalStateException("unknown ConnectionFailure: " + failure);
        }
        String macAddress = source.getMacAddress();
        ConnectionEntry entry = null;
        synchronized (connections) {
            entry = connections.get(macAddress);
        }
        if (entry != null) {
            entry.callback.onConnectionError(macAddress, lca, (entry.type == ConnectionType.TYPE_PAIRING));
        }
    }

    /**
     * The fields are final, so a change of type, callback or configuration is made by putting a
     * new entry in the map rather than by mutating this one.
     */
    private class ConnectionEntry {

        final BleConnection connection;
        final @ConnectionType
        int type;
        final ConnectionCallback callback;
        final GdiClientConfiguration configuration;

        ConnectionEntry(String macAddress, boolean unbond, ConnectionCallback callback, @ConnectionType int type, GdiClientConfiguration config) {
            this(new BleConnection(context, macAddress, unbond), callback, type, config);
        }

        /**
         * This registers the manager as the connection's callback and enables auto-reconnect only
         * for TYPE_NORMAL.
         */
        ConnectionEntry(BleConnection connection, ConnectionCallback callback, @ConnectionType int type, GdiClientConfiguration config) {
            this.connection = connection;

            this.connection.addCallback(BleConnectionManager.this);
            this.connection.setAutoReconnect(type == ConnectionType.TYPE_NORMAL);

            this.type = type;
            this.callback = callback;
            this.configuration = config;
        }
    }
}
