/*
 * Tracks which Bluetooth Classic devices may connect and which connections are live, keyed by MAC
 * address. Adding an allowed address starts the connector's search; forgetting the last address,
 * forgetting all, or disconnecting all stops it. When the connector reports an incoming socket,
 * onDeviceConnected accepts only known addresses, builds a connection with the entry's
 * configuration or the manager's default, and starts it with the shared callback. Both maps are
 * guarded by the monitor of activeConnections, and most disconnects happen after that lock is
 * released; forgetAll is the exception.
 */
package com.garmin.health;

import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.garmin.android.deviceinterface.GdiClientConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.slf4j.Logger;

public class BluetoothClassicManager implements BluetoothClassicConnector.ConnectionListener {
    public static final UUID CONNECTION_UUID = UUID.fromString("DEAB91E4-670F-11E1-9ACE-30BC4824019B");
    /**
     * Allowed addresses, each with its mode and an optional configuration; read and written only
     * while holding the activeConnections lock.
     */
    private final HashMap<String, KnownConnection> knownConnections;
    /**
     * At most one live connection per address; this map's monitor is the lock for both maps.
     */
    private final HashMap<String, BluetoothClassicConnection> activeConnections;
    private final BluetoothClassicConnector connector;
    private final ConnectionCallback callback;
    private final Context context;
    private final GdiClientConfiguration configuration;
    private final Logger logger;

    public BluetoothClassicManager(Context context, ConnectionCallback callback, GdiClientConfiguration configuration) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        if (configuration == null) {
            throw new IllegalArgumentException("configuration is null");
        }
        logger = Loggers.getLogger(LogTags.create("GDI#", "BluetoothClassicManager", this));
        knownConnections = new HashMap<>();
        activeConnections = new HashMap<>();
        // The connector searches with the UUID taken from the configuration, not with
        // CONNECTION_UUID.
        connector = new BluetoothClassicConnector(context, configuration.getBluetoothClassicUuid());
        this.callback = callback;
        // Keeps the application context so that connections built later do not hold the caller's
        // context.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
    }

    private void startSearching() {
        connector.startSearching(this);
    }

    void stopSearching() {
        connector.stopSearching();
    }

    public void addPairingConnection(String macAddress, GdiClientConfiguration configuration) {
        addKnownConnection(macAddress, ConnectionMode.PAIRING, configuration);
    }

    public void addPersistentConnection(String macAddress, GdiClientConfiguration configuration) {
        addKnownConnection(macAddress, ConnectionMode.PERSISTENT, configuration);
    }

    /**
     * Searches only if at least one address is known; the count is read under the lock, but the
     * search starts outside it.
     */
    public void startKnownConnections() {
        boolean isSearching = false;
        synchronized (activeConnections) {
            if (knownConnections.size() > 0) {
                isSearching = true;
            }
        }
        if (isSearching) {
            startSearching();
        } else {
            logger.debug("Ignoring startKnownConnections since no known mac addresses");
        }
    }

    public void disconnectAll() {
        ArrayList<BluetoothClassicConnection> connectionsToDisconnect = new ArrayList<>();
        synchronized (activeConnections) {
            // This code is synchronized, so copy to a temporary list and disconnect
            // after synchronizing.
            connectionsToDisconnect.addAll(activeConnections.values());
            activeConnections.clear();
        }

        for (BluetoothClassicConnection connection : connectionsToDisconnect) {
            connection.disconnect();
        }

        // Stop search for future device connections
        stopSearching();
    }

    /**
     * Replaces any entry for the address, and starts searching on every call, even if a search is
     * already running.
     */
    private void addKnownConnection(String macAddress, ConnectionMode mode, GdiClientConfiguration configuration) {
        BluetoothClassicConnection old = null;
        synchronized (activeConnections) {
            KnownConnection oldValue = knownConnections.put(macAddress, new KnownConnection(mode, configuration));
            String msg = "Allow known connection for [" + macAddress + "]; " + mode;
            if (oldValue == null) {
                logger.info(msg);
            } else {
                logger.trace(msg);
            }
            old = activeConnections.get(macAddress);
            // A live connection is dropped only when a non-null new configuration differs from the
            // one it uses. For example, a connection on config A re-added with config B is removed
            // and disconnected, so the next connection uses B. Re-adding with A or with null
            // leaves it running.
            if (old != null && configuration != null && !configuration.equals(old.getConfiguration())) {
                logger.warn("Different config from current connection. Must disconnect and reconnect." + "\noldConfig=" + old.getConfiguration().toString() + "\nnewConfig=" + configuration.toString());
                activeConnections.remove(macAddress);
            } else {
                // Cleared so that the disconnect below runs only for a connection removed here.
                old = null;
            }
        }
        if (old != null) {
            old.disconnect();
        }

        startSearching();
    }

    /**
     * Unlike disconnectAll, this disconnects each connection while holding the lock. It also
     * clears the allowed addresses, so later incoming devices are rejected until addresses are
     * added again.
     */
    public void forgetAll() {
        synchronized (activeConnections) {
            Iterator<BluetoothClassicConnection> iter = activeConnections.values().iterator();
            while (iter.hasNext()) {
                BluetoothClassicConnection connection = iter.next();
                connection.disconnect();
                iter.remove();
            }
            knownConnections.clear();
        }
        logger.debug("Disconnected all known mac addresses");

        // Stop search for future device connections
        stopSearching();
    }

    /**
     * Removes the address from both maps and stops searching only if no known address remains. For
     * example, with A and B known, forgetting A keeps the search running for B.
     */
    public void forgetConnection(String macAddress) {
        BluetoothClassicConnection connectionToDisconnect = null;
        boolean isSearching = false;
        synchronized (activeConnections)
        {
            KnownConnection oldConnection = knownConnections.remove(macAddress);
            if (oldConnection != null) {
                logger.info("Forget known connection for [" + macAddress + "];");
            }

            connectionToDisconnect = activeConnections.remove(macAddress);
            if (knownConnections.size() > 0) {
                isSearching = true;
            }
        }
        if (connectionToDisconnect != null) {
            connectionToDisconnect.disconnect();
        }
        if (!isSearching) {
            logger.debug("Disconnected last known mac address");
            // Stop search for future device connections
            stopSearching();
        }
    }

    @Override
    public boolean onDeviceConnected(String macAddress, BluetoothSocket serverSocket) {
        BluetoothClassicConnection connection = null;
        ConnectionMode mode = null;
        synchronized (activeConnections) {
            KnownConnection knownConnection = knownConnections.get(macAddress);
            if (knownConnection == null) {
                // Not known, therefore do nothing
                logger.warn("Ignoring unknown device " + macAddress);
                return false;
            } else {
                mode = knownConnection.mode;
                if (mode == ConnectionMode.PAIRING) {
                    logger.debug("Removing pairing connection after first connection");
                    knownConnections.remove(macAddress);
                }

                // If there is no config specified, go with default config
                GdiClientConfiguration configToGrantTo = knownConnection.configuration;
                if (configToGrantTo == null) {
                    configToGrantTo = configuration;
                }
                connection = new BluetoothClassicConnection(macAddress, serverSocket, context, configToGrantTo);
                activeConnections.put(macAddress, connection);
            }
        }
        logger.info("onDeviceConnected " + macAddress + " - " + mode);
        // The connection is registered under the lock before it is started outside the lock.
        connection.start(callback);

        return true;
    }

    @Override
    public void onSearchFailed() {
        logger.error("Bluetooth Classic device search failed.");
    }

    private enum ConnectionMode {
        PERSISTENT,
        PAIRING
    }

    /**
     * A null configuration means the manager's own configuration is used when the device connects.
     */
    private static class KnownConnection {
        final ConnectionMode mode;
        final GdiClientConfiguration configuration;

        KnownConnection(ConnectionMode mode, GdiClientConfiguration configuration) {
            this.mode = mode;
            this.configuration = configuration;
        }
    }

    /** The Serial Port Profile UUID, used when a configuration only says Bluetooth Classic is supported. */
    public static final UUID DEFAULT_BLUETOOTH_CLASSIC_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
}
