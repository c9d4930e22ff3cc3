package com.garmin.health;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains a long-lived connection to a BLE device by retrying failed connection
 * attempts. A successful connection attempt is indicated by {@link Callback#onConnectionEvent} and
 * {@link #getState()} returning {@link ConnectionState#CONNECTED}.
 * {@link #abortAttempt()} forces the current attempt to be considered unsuccessful,
 * and {@link #terminate()} ends connection attempts.
 */
public final class BleConnection implements ConnectionInterface {

    /**
     * The connection state of the BleConnection.
     */
    public enum ConnectionState {
        /**
         * connect has not been called.
         */
        NOT_STARTED,

        /**
         * An attempt to connect is underway.
         */
        CONNECTING,

        /**
         * Connected to the BLE device.
         */
        CONNECTED,

        /**
         * {@link #terminate} has been called.
         */
        TERMINATED
    }

    /**
     * Callback for receiving notifications when the connection state changes.
     *
     */
    public interface Callback {
        /**
         * Called when the connection state changes.
         */
        void onConnectionEvent(BleConnection connection, GattDevice event);

        /**
         * Called with the status of a disconnect.
         * @param connection The connection that was disconnected
         * @param disconnectStatus  disconnect status
         *
         */
        void onDisconnectStatus(BleConnection connection,
                                int disconnectStatus);

        /**
         * Called to indicate that the connection was unsuccessful.
         */
        void onConnectionFailed(BleConnection connection, ConnectionFailure failure);
    }

    /**
     * Consecutive GATT connect timeouts on terminated attempts reach this limit on the third
     * (count 3 >= 3). From then on, retries use autoConnect false.
     */
    private static final int MAX_DIRECT_CONNECT_TIMEOUTS = 3;
    /**
     * Guards state and connection only. Callbacks and SingleShotConnection calls are made after
     * releasing it, on a copied reference.
     */
    private final Object lock = new byte[0];
    private final String macAddress;
    private final boolean forceLowEnergy;
    private final Logger logger;
    private final Context appContext;
    private final CopyOnWriteArraySet<Callback> callbacks;
    private ConnectionState state = ConnectionState.NOT_STARTED;
    /**
     * Cleared by the first successful connection. While it is set, an autoConnect attempt has
     * terminate() called on it before connect.
     */
    private boolean firstAttempt = true;
    private int directTimeoutCount;
    /**
     * Defaults to false, so the first failure or disconnect terminates unless
     * setAutoReconnect(true) was called.
     */
    private final AtomicBoolean autoReconnectEnabled = new AtomicBoolean();
    /**
     * Permits exactly one immediate retry after a premature disconnect with status 133. Any other
     * outcome resets it.
     */
    private int retry133Count;

    /**
     * The current connection attempt.
     */
    private SingleShotConnection connection;

    /**
     * {@link BroadcastReceiver} that listens for ACL connections and bond state changes.
     */
    private final BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // Broadcasts are system-wide; only those whose address equals macAddress exactly
            // (case-sensitive) are acted on.
            if (device != null && macAddress.equals(device.getAddress())) {
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())) {
                    onAclConnected();
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                    onBondStateChanged(intent);
                }
            }
        }

        // An ACL connection to the device stops any manual scan of the current attempt.
        private void onAclConnected() {
            SingleShotConnection connection;

            synchronized (lock) {
                connection = BleConnection.this.connection;
            }

            if (connection != null) {
                connection.cancelManualScan();
            }
        }

        /**
         * Handles changes to the device's bond state. When the device becomes unbonded
         * after it was bonded, auto-reconnect is disabled, the current connection is
         * disconnected and a {@link ConnectionFailure#SYSTEM_BONDING_LOST} event is fired.
         *
         * @param intent The intent representing the bond state change.
         */
        private void onBondStateChanged(Intent intent) {
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

            logger.trace(
                    "Bond state changed: " + bondStateName(prevState) + " -> " + bondStateName(bondState));

            // Only BONDED to NONE counts as a lost bond. BONDING to NONE is ignored, and missing
            // extras read as -1, which never matches.
            if (prevState == BluetoothDevice.BOND_BONDED && bondState == BluetoothDevice.BOND_NONE) {
                // Disable auto-reconnect.

                setAutoReconnect(false);

                // Auto-reconnect is switched off first, so any onDisconnected that follows stops
                // instead of retrying.
                SingleShotConnection connection;

                synchronized (lock) {
                    connection = BleConnection.this.connection;
                }

                // The failure is reported only while an attempt exists.
                if (connection != null) {
                    connection.onDisconnected();
                    notifyConnectionFailed(ConnectionFailure.SYSTEM_BONDING_LOST);
                }
            }
        }

        private String bondStateName(int bondState) {
            switch (bondState) {
                case BluetoothDevice.BOND_NONE:
                    return "BOND_NONE";

                case BluetoothDevice.BOND_BONDING:
                    return "BOND_BONDING";

                case BluetoothDevice.BOND_BONDED:
                    return "BOND_BONDED";

                default:
                    return "Unknown bond state: " + bondState;
            }
        }

    };

    private boolean receiverRegistered;

    /**
     * Creates a connection to the given device.
     * @param context    The context to connect with.
     * @param macAddress The MAC address of the device.
     */
    public BleConnection(Context context, String macAddress, boolean forceLowEnergy) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        // Requires the format accepted by BluetoothAdapter.checkBluetoothAddress, i.e. upper-case
        // hex pairs separated by colons.
        if (TextUtils.isEmpty(macAddress) || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            throw new IllegalArgumentException("macAddress is invalid");
        }

        this.logger = LoggerFactory.getLogger(BleUtils.buildLoggerName("BleConnection", this, macAddress));
        // The application context is kept so the receiver and service lookups do not hold the
        // caller's context.
        this.appContext = context.getApplicationContext();
        this.macAddress = macAddress;
        this.forceLowEnergy = forceLowEnergy;
        this.callbacks = new CopyOnWriteArraySet<>();
    }

    /**
     * @return True if the location service is on for Marshmallow phones otherwise true for
     * pre-Marshmallow phones.
     */
    private boolean isLocationEnabled() {
        // On API 23 and later, a missing LOCATION_MODE setting stays 0 (LOCATION_MODE_OFF), so
        // location reads as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(appContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            return true;
        }
    }

    public boolean hasActiveConnection() {
        SingleShotConnection connection;

        synchronized (lock) {
            connection = this.connection;
        }

        // True only when an attempt exists and reports connected.
        return connection != null && connection.isConnected();
    }

    /**
     * Forces the current connection attempt to be considered unsuccessful.
     */
    public void abortAttempt() {
        SingleShotConnection connection;

        synchronized (lock) {
            connection = this.connection;
        }

        if (connection != null) {
            connection.onDisconnected();
        }
    }

    /**
     * Terminates an existing connection and stops trying to reconnect.
     * {@link #getState()} will be equal to {@link ConnectionState#TERMINATED} after this method
     * returns.
     */
    public void terminate() {
        SingleShotConnection connection;
        boolean unregister;

        synchronized (lock) {
            // Calling terminate again returns at once. Clearing state and connection under the
            // lock makes a late onConnected see TERMINATED and skip notifying.
            if (state == ConnectionState.TERMINATED) {
                return;
            }

            state = ConnectionState.TERMINATED;
            connection = this.connection;
            this.connection = null;
            unregister = receiverRegistered;
            receiverRegistered = false;
        }

        // The receiver is unregistered only if connect registered it, so terminate before connect
        // does not unregister.
        if (unregister) {
            appContext.unregisterReceiver(bondStateReceiver);
        }

        // The attempt is disconnected last and outside the lock.
        if (connection != null) {
            connection.onDisconnected();
        }
    }

    public ConnectionState getState() {
        synchronized (lock) {
            return state;
        }
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean isForceLowEnergy() {
        return forceLowEnergy;
    }

    public void addCallback(Callback handler) {
        if (handler != null) {
            callbacks.add(handler);
        }
    }

    /**
     * Initiates a connection to the device.
     */
    public void connect() {
        synchronized (lock) {
            // connect is one-shot; any later call, including after terminate, throws
            // IllegalStateException.
            if (state != ConnectionState.NOT_STARTED) {
                throw new IllegalStateException("connect can only be called once.");
            }

            state = ConnectionState.CONNECTING;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        // Start receiving updates about ACL connections and the bond state
        appContext.registerReceiver(bondStateReceiver, filter);
        boolean terminated;
        synchronized (lock) {
            terminated = state == ConnectionState.TERMINATED;
            receiverRegistered = !terminated;
        }

        if (terminated) {
            appContext.unregisterReceiver(bondStateReceiver);
            return;
        }

        // The first attempt uses autoConnect true, no delay and scanning allowed.
        startConnectAttempt(true, 0L, true);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * An exception in one callback is logged and does not stop the rest. The copy-on-write set
     * lets callbacks add or remove handlers during iteration.
     */
    private void notifyEvent(GattDevice connection) {
        for (Callback callback : callbacks) {
            try {
                callback.onConnectionEvent(this, connection);
            } catch (Exception ex) {
                logger.warn("Exception notifying callback", ex);
            }
        }
    }

    public void setAutoReconnect(boolean autoReconnect) {
        autoReconnectEnabled.set(autoReconnect);
    }

    @Override
    public void onConnected(GattDevice connection) {
        // Cleared before the TERMINATED check, so even a connection arriving after terminate
        // clears it.
        firstAttempt = false;

        synchronized (lock) {
            if (state == ConnectionState.TERMINATED) {
                return;
            }

            state = ConnectionState.CONNECTED;
        }

        notifyEvent(connection);
    }

    @Override
    public void onDisconnected(SingleShotConnection.FailureReason reason, int status) {
        SingleShotConnection connection;
        boolean stillTerminated;

        // The state returns to CONNECTING unless terminated, because every path below except
        // termination starts a new attempt.
        synchronized (lock) {
            connection = this.connection;
            stillTerminated = state == ConnectionState.TERMINATED;

            if (!stillTerminated) {
                state = ConnectionState.CONNECTING;
            }
        }

        // Retry once right away after a premature disconnect with status 133
        if (!stillTerminated
                && reason == SingleShotConnection.FailureReason.PREMATURE_DISCONNECT
                && status == 133
                && retry133Count == 0) {

            // The 133 retry skips failure reporting and the auto-reconnect check. It waits 1000 ms
            // with autoConnect false and no scanning.
            logger.trace("Automatic reconnect after 133 disconnect status");

            retry133Count++;
            startConnectAttempt(false, 1000L, false);
            return;
        }

        retry133Count = 0;

        // The disconnect status is reported even after terminate.
        if (reason == SingleShotConnection.FailureReason.DISCONNECTED) {
            notifyDisconnected(status);
        }

        if (stillTerminated) {
            // Callbacks are cleared so a terminated connection sends nothing further.
            callbacks.clear();
            return;
        }

        // DISCONNECTED and the manual terminations map to null and report no failure.
        ConnectionFailure failure = mapFailure(reason);

        if (failure != null) {
            notifyConnectionFailed(failure);
        }

        if (!autoReconnectEnabled.get()) {
            logger.info("Automatic reconnection disabled; aborting reconnect.");
            // With auto-reconnect off, any failure or disconnect ends the connection; terminate
            // also unregisters the receiver.
            terminate();
            return;
        }

        boolean autoConnect;

        // Counts consecutive timeouts only for terminated attempts. Any other reason resets the
        // count to 0.
        if (reason == SingleShotConnection.FailureReason.CONNECT_GATT_TIMEOUT && connection.isTerminated()) {
            // Try a limited number of direct connections
            if (++directTimeoutCount >= MAX_DIRECT_CONNECT_TIMEOUTS) {
                logger.info("Too many direct connect timeouts. Forcing auto connection");
                autoConnect = false;
            } else {
                autoConnect = true;
            }
        } else {
            directTimeoutCount = 0;
            autoConnect = true;
        }

        // Reconnects wait 1000 ms and allow scanning.
        startConnectAttempt(autoConnect, 1000L, true);
    }

    /**
     * Every FailureReason must appear here; an unlisted one throws IllegalStateException from
     * inside onDisconnected.
     */
    private ConnectionFailure mapFailure(SingleShotConnection.FailureReason reason) {
        switch (reason) {
            case BLUETOOTH_UNAVAILABLE:
                return ConnectionFailure.BLUETOOTH_UNAVAILABLE;

            case SCAN_FAILED:
                return ConnectionFailure.SCAN_FAILED;

            case SCAN_TIMEOUT:
                return ConnectionFailure.SCAN_TIMEOUT;

            case CONNECT_GATT_NPE:
            case NULL_GATT_HANDLE:
                return ConnectionFailure.NULL_GATT_HANDLE;

            case CONNECT_GATT_TIMEOUT:
                return ConnectionFailure.CONNECT_GATT_TIMEOUT;

            case BAD_CONNECT_STATUS:
                return ConnectionFailure.CONNECT_GATT_FAILURE;

            case BAD_DISCOVER_SERVICES_STATUS:
            case DISCOVER_SERVICES_FAILURE:
            case NO_SERVICES:
                return ConnectionFailure.DISCOVER_SERVICE_FAILURE;

            case DISCOVER_SERVICES_TIMEOUT:
                return ConnectionFailure.DISCOVER_SERVICE_TIMEOUT;

            case CREATE_BOND_NOT_FINISHED:
            case CREATE_BOND_FAILURE:
            case CREATE_BOND_TIMEOUT:
                return ConnectionFailure.AUTHENTICATION;

            case PREMATURE_DISCONNECT:
                return ConnectionFailure.PREMATURE_DISCONNECT;

            case DISCONNECTED:
            case MANUAL_TERMINATION:
            case MANUAL_SCAN_TERMINATION:
                return null;

            default:
                throw new IllegalStateException("Unhandled exitCondition type: " + reason);
        }
    }

    /**
     * Notifies {@link #callbacks} of the error code causing disconnection from the GATT server.
     * @param  disconnectStatus The disconnect status.
     */
    private void notifyDisconnected(int disconnectStatus) {
        for (Callback callback : callbacks) {
            try {
                callback.onDisconnectStatus(this, disconnectStatus);
            } catch (Exception ex) {
                logger.warn("Exception notifying callback", ex);
            }
        }
    }

    /**
     * Notifies {@link #callbacks} of the reason the connection attempt failed.
     */
    private void notifyConnectionFailed(ConnectionFailure failure) {
        // failure must be non-null.
        logger.error("Device connection failed: {}", failure.name());

        for (Callback callback : callbacks) {
            try {
                callback.onConnectionFailed(this, failure);
            } catch (Exception ex) {
                logger.warn("Exception notifying callback", ex);
            }
        }
    }

    /**
     * Starts a new connection attempt.
     *
     * @param autoConnect       Connection mode flag for the attempt; cleared when the device is already bonded
     * @param waitBeforeConnect The time to wait before attempting to connect.
     * @param scanEnabled       Whether or not to enable scanning if conditions are correct
     */
    private void startConnectAttempt(boolean autoConnect, long waitBeforeConnect, boolean scanEnabled) {
        // Get the BT adapter
        BluetoothAdapter adapter = null;

        // Without a manager or adapter, device stays null, autoConnect is left unchanged and no
        // scanner is used.
        BluetoothManager manager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = null;
        boolean connectedToAnotherApplication = false;

        if (manager != null) {
            adapter = manager.getAdapter();

            if (adapter != null) {
                device = adapter.getRemoteDevice(macAddress);
                int profileState = manager.getConnectionState(device, BluetoothProfile.GATT);

                // Any GATT state other than disconnected, connecting included, is treated as
                // another app's connection. Scanning is then skipped and an autoConnect attempt is
                // terminated before connect.
                if (profileState != BluetoothProfile.STATE_DISCONNECTED) {
                    logger.trace("Device is already connected to another app. Skip scanning");
                    connectedToAnotherApplication = true;
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    // Don't do force direct connection would be more stable
                    logger.trace("Device is already bonded. Don't do force direct connection would be more stable");
                    autoConnect = false;
                }
            }
        }

        // The scanner is only used when scanning is allowed
        BluetoothLeScanner leScanner = null;

        // A scanner is fetched only if all of these hold; otherwise null is passed to the attempt.
        if (scanEnabled && !connectedToAnotherApplication && canUseLeScan(device) && adapter != null) {
            leScanner = adapter.getBluetoothLeScanner();
        }

        SingleShotConnection connection = new SingleShotConnection(
                appContext, macAddress, leScanner, forceLowEnergy, this);
        synchronized (lock) {
            // Published before connect, so callbacks from this attempt find it as the current
            // connection.
            this.connection = connection;
        }

        if (autoConnect && (firstAttempt || connectedToAnotherApplication)) {
            connection.terminate();
        }

        connection.connect(waitBeforeConnect);
    }

    /**
     * @param device The target device.
     * @return Whether scanning may be used: location is enabled and the device is
     * neither bonded nor of a known type.
     */
    private boolean canUseLeScan(BluetoothDevice device) {
        // Location off rules out scanning even for unknown devices.
        if (!isLocationEnabled()) {
            return false;
        }

        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
            return false;
        }

        // A null device (no adapter) allows scanning. Otherwise only devices of type
        // DEVICE_TYPE_UNKNOWN qualify.
        return device == null
                || device.getType() == BluetoothDevice.DEVICE_TYPE_UNKNOWN;
    }
}
