/*
 * Drives one BLE connection attempt to a fixed address through a state machine: an optional scan,
 * then GATT connect, an optional bond, service discovery, AVAILABLE, and finally disconnect and
 * finish. All state work runs on a main-looper Handler. Platform callbacks, broadcast receivers
 * and timeouts only post Messages, and handleMessage turns control ids (1000 and up) into state
 * messages whose what is a ConnectionState ordinal. applyTransition then checks the target's
 * allowed predecessors and runs its side effect. Each waiting step arms a delayed timeout that is
 * removed on progress and ignored once the state has moved on. The result reaches the listener's
 * onConnectionFinished at most once, and connect works only on a fresh instance.
 */
package com.garmin.health;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages a BLE connection to a single {@link BluetoothDevice}.
 */
final class SingleShotConnection implements Handler.Callback
{
    /**
     * Reported to onConnectionFinished. It travels in Message.obj of DISCONNECTING, FINISHED and
     * MSG_FINISH messages, with a GATT status or scan error code in arg1 where one exists.
     */
    public enum FailureReason
    {
        BLUETOOTH_UNAVAILABLE,
        SCAN_FAILED,
        SCAN_TIMEOUT,
        NULL_GATT_HANDLE,
        CONNECT_GATT_TIMEOUT,
        CONNECT_GATT_NPE,
        BAD_CONNECT_STATUS,
        CREATE_BOND_FAILURE,
        CREATE_BOND_TIMEOUT,
        CREATE_BOND_NOT_FINISHED,
        DISCOVER_SERVICES_FAILURE,
        DISCOVER_SERVICES_TIMEOUT,
        BAD_DISCOVER_SERVICES_STATUS,
        NO_SERVICES,
        PREMATURE_DISCONNECT,
        DISCONNECTED,
        MANUAL_SCAN_TERMINATION,
        MANUAL_TERMINATION
    }

    /**
     * Each constant lists the states it may be entered from, and applyTransition ignores any move
     * not listed. NOT_STARTED lists only null, so no real state can re-enter it. FINISHED
     * overrides the check to accept every state except itself, which turns a second finish into a
     * logged no-op.
     */
    private enum ConnectionState
    {
        NOT_STARTED(new ConnectionState[] { null }),
        SCANNING(NOT_STARTED),
        CONNECTING_GATT(NOT_STARTED, SCANNING),
        WAITING_FOR_BOND(CONNECTING_GATT),
        DISCOVERING_SERVICES(CONNECTING_GATT, WAITING_FOR_BOND),
        AVAILABLE(DISCOVERING_SERVICES),
        DISCONNECTING(WAITING_FOR_BOND, DISCOVERING_SERVICES, AVAILABLE),
        FINISHED(new ConnectionState[] { null })
        {
            @Override
            public boolean canTransitionFrom(ConnectionState previous)
            {
                return previous != FINISHED;
            }
        };



        private final Set<ConnectionState> mPrevious;

        ConnectionState(ConnectionState... previousStates)
        {
            // The {null} arrays give a one-element set holding null (HashSet accepts null), which
            // no actual current state matches.
            mPrevious = Collections.unmodifiableSet(previousStates == null ? Collections.<ConnectionState>emptySet() : new HashSet<>(Arrays.asList(previousStates)));
        }

        public boolean canTransitionFrom(ConnectionState previous)
        {
            return mPrevious.contains(previous);
        }

        /**
         * Maps a Message.what back to a state. Control ids such as 1000 fall outside 0..7 and give
         * null.
         */
        public static ConnectionState fromOrdinal(int ordinal)
        {
            ConnectionState[] values = values();
            if (ordinal < 0 || ordinal >= values.length)
            {
                return null;
            }

            return values[ordinal];
        }

        public Message toMessage()
        {
            return toMessage(null);
        }

        public Message toMessage(Object payload)
        {
            return toMessage(payload, 0);
        }

        public Message toMessage(Object payload, boolean requestBond)
        {
            return toMessage(payload, requestBond ? 1 : 0);
        }

        /**
         * what carries the ordinal (0..7), so state messages share the queue with the 1000-range
         * control ids without colliding. arg1 carries a status, an error code or the connect-mode
         * flag.
         */
        public Message toMessage(Object payload, int arg)
        {
            Message msg = Message.obtain();
            msg.what = ordinal();
            msg.obj = payload;
            msg.arg1 = arg;

            return msg;
        }
    }

    /**
     * Control message ids, kept well above the eight state ordinals that state messages use as
     * what.
     */
    private static final int MSG_CONNECTION_LOST = 1000;
    private static final int MSG_TERMINATED = 1001;
    private static final int MSG_FINISH = 1002;
    private static final int MSG_SCAN_TIMEOUT = 1003;
    private static final int MSG_CONNECT_TIMEOUT = 1004;
    private static final int MSG_DISCOVER_TIMEOUT = 1005;
    private static final int MSG_BOND_TIMEOUT = 1006;
    /**
     * The standard Generic Attribute service and its Service Changed characteristic, subscribed to
     * in onAvailable when the device exposes them.
     */
    private static final UUID GENERIC_ATTRIBUTE_SERVICE = UUID.fromString("00001801-0000-1000-8000-00805F9B34FB");
    private static final UUID SERVICE_CHANGED_CHARACTERISTIC = UUID.fromString("00002A05-0000-1000-8000-00805F9B34FB");

    /**
     * Broadcast action and extra for scan results delivered by PendingIntent on API 26+. The extra
     * lets ScanResultReceiver drop broadcasts meant for other addresses.
     */
    private static final String MAC_ADDRESS_EXTRA = "com.garmin.device.ble.SingleShotConnection.MAC_ADDRESS";
    private static final String SCAN_RESULT_ACTION = "com.garmin.device.ble.SingleShotConnection.SCAN_RESULT";
    /**
     * Step timeouts. In connectGatt a true flag picks the 30 s connect value and false the 90 s
     * one. FINISH_DELAY_MS bounds how long DISCONNECTING waits for the platform's disconnect
     * callback.
     */
    private static final long SCAN_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);
    private static final long CONNECT_TIMEOUT_NO_BOND_MS = TimeUnit.SECONDS.toMillis(90);
    private static final long CONNECT_TIMEOUT_BOND_MS = TimeUnit.SECONDS.toMillis(30);
    private static final long DISCOVER_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    private static final long BOND_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(45);
    private static final long FINISH_DELAY_MS = 1500;
    private final Context appContext;
    private final Handler handler;
    private final BondStateReceiver bondReceiver;
    private final GattSession gattSession;
    private final ConnectionInterface statusListener;
    private final Logger log;
    /**
     * Holds the FINISHED message built by finish(). A disconnect that arrives during DISCONNECTING
     * then reports that same reason and status instead of one derived from the state.
     */
    private final AtomicReference<Message> pendingMessage = new AtomicReference<>();
    /**
     * May be null; connect then skips scanning and goes straight to CONNECTING_GATT.
     */
    private final BluetoothLeScanner scanner;
    private final String macAddress;
    /**
     * Guards state only. Writes happen in applyTransition on the main looper, and other readers go
     * through currentState().
     */
    private final Object lock = new byte[0];
    private ConnectionState state = ConnectionState.NOT_STARTED;
    private boolean terminated;
    private ScanCallback scanCallback;
    private ScanResultReceiver scanResultReceiver;
    private PendingIntent scanIntent;

    /**
     * scanner may be null. bondReceiver exists only when requestBond is true, and its null check
     * later both skips receiver registration and lets a new connection go straight to discovery.
     */
    SingleShotConnection(
        Context context,
        String macAddress,
        BluetoothLeScanner scanner,
        boolean requestBond,
        ConnectionInterface statusListener)
    {
        if (context == null)
        {
            throw new IllegalArgumentException("context is null");
        }

        if (TextUtils.isEmpty(macAddress) || !BluetoothAdapter.checkBluetoothAddress(macAddress))
        {
            throw new IllegalArgumentException("macAddress is invalid");
        }

        if (statusListener == null)
        {
            throw new IllegalArgumentException("connectionStatusListener is null");
        }

        this.appContext = context.getApplicationContext();
        this.macAddress = macAddress;
        this.scanner = scanner;
        this.statusListener = statusListener;
        // GattCallback is handed to the session, and the session itself is the
        // BluetoothGattCallback passed to connectGatt.
        this.gattSession = new GattSession(this.macAddress, new GattCallback());
        this.log = LoggerFactory.getLogger(BleUtils.logTag("SingleShotConnection", this, macAddress));
        // This object is the handler's callback, so every message is processed serially on the
        // main thread.
        handler = new Handler(Looper.getMainLooper(), this);
        bondReceiver = requestBond ? new BondStateReceiver() : null;
    }

    /**
     * Stops whichever scan form was started: the PendingIntent on API 26+, the callback otherwise.
     * It then clears both fields, which makes repeat calls no-ops and makes ScanResultReceiver
     * ignore late broadcasts. An NPE from the platform is logged and swallowed.
     */
    private void stopScan()
    {
        if (scanner != null)
        {
            try
            {
                if (Build.VERSION.SDK_INT >= 26 && scanIntent != null)
                {
                    scanner.stopScan(scanIntent);
                }
                else if (scanCallback != null)
                {
                    scanner.stopScan(scanCallback);
                }
            }
            catch (NullPointerException npe)
            {
                log.warn("Suppressing NPE from Android stack", npe);
            }
        }

        scanIntent = null;
        scanCallback = null;
    }

    public boolean isConnected()
    {
        return gattSession.isReady();
    }

    /**
     * Reads the state once under the lock, maps a control id to a state message (or to null when
     * stale), and passes state messages through unchanged. It returns false only when a what is
     * neither a control id nor a state ordinal; a stale control message still counts as handled.
     */
    @Override
    public boolean handleMessage(Message msg)
    {
        ConnectionState current;
        synchronized (lock)
        {
            current = state;
        }

        // State messages (what = state ordinal) are applied as they are
        Message next = msg;
        switch (msg.what)
        {
        // Posted by GattCallback on disconnect, with the GATT status in arg1.
        case MSG_CONNECTION_LOST:
            next = resolveFinish(current, msg);
            break;

        case MSG_SCAN_TIMEOUT:
        case MSG_CONNECT_TIMEOUT:
        case MSG_DISCOVER_TIMEOUT:
        case MSG_BOND_TIMEOUT:
            next = timeoutTransition(current, msg.what);
            break;

        // Posted by onDisconnected; nextTransitionFor picks the route out.
        case MSG_TERMINATED:
            next = nextTransitionFor(current);
            break;

        // Posted by sendTransition; arg1 holds the state that must still be current.
        case MSG_FINISH:
            next = finishIfCurrent(current, msg);
            break;
        }

        return next == null || applyTransition(next);
    }

    /**
     * Front-of-queue posting makes the termination run before any state messages already waiting.
     */
    public void onDisconnected()
    {
        log.info("Connection terminated");
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_TERMINATED));
    }

    /**
     * Finishes with MANUAL_SCAN_TERMINATION only if the state is still SCANNING when the message
     * is handled; once a device has been found, the request is ignored.
     */
    void cancelManualScan()
    {
        sendTransition(ConnectionState.SCANNING, FailureReason.MANUAL_SCAN_TERMINATION);
    }

    /**
     * Example: cancelManualScan puts SCANNING's ordinal 1 in arg1. If the state has become
     * CONNECTING_GATT by then, null comes back and nothing happens.
     */
    private Message finishIfCurrent(ConnectionState current, Message msg)
    {
        ConnectionState transition = ConnectionState.fromOrdinal(msg.arg1);
        if (current == transition)
        {
            return ConnectionState.FINISHED.toMessage(msg.obj);
        }

        return null;
    }

    /**
     * Runs on entering AVAILABLE. It subscribes to Service Changed notifications when the Generic
     * Attribute service lists that characteristic, then hands the ready session to the listener.
     */
    private void onAvailable()
    {
        if (gattSession.getCharacteristics(GENERIC_ATTRIBUTE_SERVICE).contains(SERVICE_CHANGED_CHARACTERISTIC))
        {
            log.info("Subscribing to service changed characteristic");
            gattSession.setNotify(GENERIC_ATTRIBUTE_SERVICE, SERVICE_CHANGED_CHARACTERISTIC, true);
        }

        log.info("Services discovered. Device is available.");
        statusListener.onServicesReady(gattSession);
    }

    /**
     * When hasServices() is true, a 15 s timeout is armed, which onServicesDiscovered cancels.
     * When it is false, the connection moves to DISCONNECTING with DISCOVER_SERVICES_FAILURE.
     */
    private void discoverServices()
    {
        if (gattSession.hasServices())
        {
            handler.sendEmptyMessageDelayed(MSG_DISCOVER_TIMEOUT, DISCOVER_TIMEOUT_MS);
        }
        else
        {
            Message msg = ConnectionState.DISCONNECTING.toMessage(FailureReason.DISCOVER_SERVICES_FAILURE);
            handler.sendMessage(msg);
        }
    }

    /**
     * Runs a low-power scan filtered to the one address. On API 26+ the results arrive as
     * broadcasts through a PendingIntent whose request code is the address hash, so each address
     * gets its own PendingIntent. ScanResultReceiver then feeds those results into the same
     * scanCallback that older releases call directly.
     */
    private void startScan()
    {
        ScanSettings.Builder settings = new ScanSettings.Builder();
        settings.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);

        // Aggressive matching reports a match after fewer sightings, and first-match delivers the
        // device once instead of on every advertisement.
        if (Build.VERSION.SDK_INT >= 23)
        {
            settings.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            settings.setCallbackType(ScanSettings.CALLBACK_TYPE_FIRST_MATCH);
        }

        ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(macAddress).build();

        PendingIntent intent = null;
        if (Build.VERSION.SDK_INT >= 26)
        {
            Intent localIntent = new Intent();
            localIntent.setAction(SCAN_RESULT_ACTION);
            localIntent.putExtra(MAC_ADDRESS_EXTRA, macAddress);
            intent = PendingIntent.getBroadcast(appContext, macAddress.hashCode(), localIntent, 0);
            scanIntent = intent;
        }

        scanCallback = new ScanCallback()
        {
            @Override
            public void onScanFailed(int errorCode)
            {
                // Stops first so no further results arrive, then finishes with the scan error code
                // in arg1.
                stopScan();
                handler.sendMessage(ConnectionState.FINISHED.toMessage(FailureReason.SCAN_FAILED, errorCode));
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result)
            {
                // Stops the scan and cancels its timeout, then posts CONNECTING_GATT with the
                // device and flag 1. connectGatt turns that flag into a direct connection with the
                // 30 s timeout.
                if (macAddress.equals(result.getDevice().getAddress()))
                {
                    log.debug("Device found using scan method.");
                    stopScan();
                    handler.removeMessages(MSG_SCAN_TIMEOUT);
                    Message msg = ConnectionState.CONNECTING_GATT.toMessage(result.getDevice(), true);
                    handler.sendMessage(msg);
                }
            }
        };

        try
        {
            if (Build.VERSION.SDK_INT >= 26)
            {
                scanResultReceiver = new ScanResultReceiver();

                IntentFilter ipsFilter = new IntentFilter();
                ipsFilter.addAction(SCAN_RESULT_ACTION);
                appContext.registerReceiver(scanResultReceiver, ipsFilter);

                scanner.startScan(Collections.singletonList(filter), settings.build(), intent);
            }
            else
            {
                scanner.startScan(Collections.singletonList(filter), settings.build(), scanCallback);
            }
        }
        catch (NullPointerException npe)
        {
            log.warn("Suppressing NPE from Android stack", npe);
            // A platform NPE becomes an internal-error scan failure, which finishes the connection
            // through onScanFailed. The return also skips arming the five-minute scan timeout.
            scanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            return;
        }

        handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_TIMEOUT_MS);
    }

    boolean isTerminated()
    {
        return terminated;
    }

    /**
     * Only sets the flag and posts nothing. connect passes it as arg1 of the direct
     * CONNECTING_GATT message.
     */
    void terminate()
    {
        this.terminated = true;
    }

    /**
     * A FINISHED message stored by finish() is reused, so the reason chosen on entering
     * DISCONNECTING wins. Otherwise the reason follows the state: AVAILABLE gives DISCONNECTED,
     * WAITING_FOR_BOND gives CREATE_BOND_NOT_FINISHED, and anything else gives
     * PREMATURE_DISCONNECT, with the GATT status from arg1. Example: a drop with status 8 during
     * DISCOVERING_SERVICES and nothing stored yields FINISHED(PREMATURE_DISCONNECT, 8).
     */
    private Message resolveFinish(ConnectionState current, Message msg)
    {
        Message finished = pendingMessage.get();
        if (finished == null)
        {
            FailureReason reason;
            switch (current)
            {
            case AVAILABLE:
                reason = FailureReason.DISCONNECTED;
                break;

            case WAITING_FOR_BOND:
                reason = FailureReason.CREATE_BOND_NOT_FINISHED;
                break;

            default:
                reason = FailureReason.PREMATURE_DISCONNECT;
                break;
            }
            finished = ConnectionState.FINISHED.toMessage(reason, msg.arg1);
        }
        return finished;
    }

    /**
     * Runs only on entering FINISHED, which can happen once. It stops scanning, unregisters the
     * receivers registered in connect and startScan, and closes the session. It then drops every
     * queued message, so pending timeouts and the delayed finish copy never fire, and reports to
     * the listener last.
     */
    private void finishConnection(FailureReason reason, int status)
    {
        stopScan();

        if (bondReceiver != null)
        {
            appContext.unregisterReceiver(bondReceiver);
        }

        if (scanResultReceiver != null)
        {
            appContext.unregisterReceiver(scanResultReceiver);
        }

        log.trace("Connection finished: {}; status = {}", reason, describeStatus(status));

        gattSession.close();
        handler.removeCallbacksAndMessages(null);
        statusListener.onConnectionFinished(reason, status);
    }

    private ConnectionState currentState()
    {
        synchronized (lock)
        {
            return state;
        }
    }

    /**
     * Codes from 0 up are looked up by index in GattStatusNames.NAMES; a few higher codes have
     * fixed names, and anything else is "Unknown". The raw number is always appended, so -1 gives
     * "Unknown (-1)".
     */
    private static String describeStatus(int status)
    {
        String[] descriptions;
        String description = "Unknown";
        if (status >= 0 && status < (descriptions = GattStatusNames.NAMES).length)
        {
            description = descriptions[status];
        }
        else
        {
            switch (status)
            {
            case 128:
                description = "No Resources";
                break;

            case 129:
                description = "Internal Error";
                break;

            case 130:
                description = "Wrong State";
                break;

            case 131:
                description = "DB Full";
                break;

            case 132:
                description = "Busy";
                break;

            case 133:
                description = "Error";
                break;

            case 135:
                description = "Illegal Parameter";
                break;

            case 137:
                description = "Auth Fail";
                break;
            }
        }

        return description + " (" + status + ")";
    }

    /**
     * From WAITING_FOR_BOND, DISCOVERING_SERVICES or AVAILABLE, the request goes through
     * DISCONNECTING so the GATT link is released first, with DISCONNECTED only when AVAILABLE.
     * From NOT_STARTED, SCANNING or CONNECTING_GATT it finishes directly with MANUAL_TERMINATION.
     * From FINISHED, the FINISHED message is rejected later by the state check.
     */
    private Message nextTransitionFor(ConnectionState current)
    {
        if (current == ConnectionState.DISCONNECTING)
        {
            // Silently ignore since we are already disconnecting
            return null;
        }

        ConnectionState next;
        FailureReason reason = FailureReason.MANUAL_TERMINATION;
        if (ConnectionState.DISCONNECTING.canTransitionFrom(current))
        {
            next = ConnectionState.DISCONNECTING;
            if (current == ConnectionState.AVAILABLE)
            {
                reason = FailureReason.DISCONNECTED;
            }
        }
        else
        {
            next = ConnectionState.FINISHED;
        }

        return next.toMessage(reason);
    }

    /**
     * Each timeout acts only if the state it guards is still current, so a timeout left behind
     * after progress does nothing. Bond and discovery timeouts go through DISCONNECTING because a
     * GATT link exists; scan and connect timeouts finish directly.
     */
    private Message timeoutTransition(ConnectionState current, int msgId)
    {
        ConnectionState prev;
        FailureReason reason;
        ConnectionState next;
        switch (msgId)
        {
        case MSG_BOND_TIMEOUT:
            prev = ConnectionState.WAITING_FOR_BOND;
            reason = FailureReason.CREATE_BOND_TIMEOUT;
            next = ConnectionState.DISCONNECTING;
            break;

        case MSG_CONNECT_TIMEOUT:
            prev = ConnectionState.CONNECTING_GATT;
            reason = FailureReason.CONNECT_GATT_TIMEOUT;
            next = ConnectionState.FINISHED;
            break;

        case MSG_SCAN_TIMEOUT:
            prev = ConnectionState.SCANNING;
            reason = FailureReason.SCAN_TIMEOUT;
            next = ConnectionState.FINISHED;
            break;

        case MSG_DISCOVER_TIMEOUT:
            prev = ConnectionState.DISCOVERING_SERVICES;
            reason = FailureReason.DISCOVER_SERVICES_TIMEOUT;
            next = ConnectionState.DISCONNECTING;
            break;

        default:
            return null;
        }

        if (current == prev)
        {
            return next.toMessage(reason);
        }

        return null;
    }

    /**
     * Checks the move against the target's allowed predecessors and commits it under the lock,
     * then runs the target's side effect outside the lock. A rejected move is logged and still
     * returns true. NOT_STARTED has no case, but the check always rejects it first, since state is
     * never null.
     */
    private boolean applyTransition(Message msg)
    {
        ConnectionState next = ConnectionState.fromOrdinal(msg.what);
        if (next == null)
        {
            // Invalid state.
            return false;
        }

        synchronized (lock)
        {
            if (!next.canTransitionFrom(state))
            {
                log.warn("Ignoring transition {} to {}", state, next);
                return true;
            }

            log.trace("Transition {} to {}", state, next);
            state = next;
        }

        switch (next)
        {
        case AVAILABLE:
            onAvailable();
            return true;

        case WAITING_FOR_BOND:
            createBond((BluetoothDevice) msg.obj);
            return true;

        case SCANNING:
            startScan();
            return true;

        case CONNECTING_GATT:
            connectGatt((BluetoothDevice) msg.obj, msg.arg1 != 0);
            return true;

        case DISCOVERING_SERVICES:
            discoverServices();
            return true;

        case DISCONNECTING:
            finish((FailureReason) msg.obj, msg.arg1);
            return true;

        case FINISHED:
            finishConnection((FailureReason) msg.obj, msg.arg1);
            return true;

        default:
            throw new IllegalStateException("Invalid transition to " + next);
        }
    }

    /**
     * delay postpones the first state message. The check also rejects a second call made while
     * that first SCANNING or CONNECTING_GATT message is still queued, because the state stays
     * NOT_STARTED until the message is handled.
     */
    public void connect(long delay)
    {
        if (delay < 0)
        {
            throw new IllegalArgumentException("delay is negative");
        }
        if (currentState() != ConnectionState.NOT_STARTED
        || handler.hasMessages(ConnectionState.SCANNING.ordinal())
        || handler.hasMessages(ConnectionState.CONNECTING_GATT.ordinal()))
        {
            throw new IllegalStateException("Connection is already started");
        }

        log.info("Connection requested");
        // Registered before anything is posted, so no bond broadcast is missed; finishConnection
        // unregisters it.
        if (bondReceiver != null)
        {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            appContext.registerReceiver(bondReceiver, filter);
        }

        BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(appContext);
        // A missing or disabled adapter is reported through the normal FINISHED path rather than
        // thrown.
        if (adapter == null || !adapter.isEnabled())
        {
            log.error("Connection failed: no BluetoothAdapter available.");
            Message msg = ConnectionState.FINISHED.toMessage(FailureReason.BLUETOOTH_UNAVAILABLE);
            handler.sendMessage(msg);
        }
        else
        {
            Message msg;
            // Without a scanner the device is looked up by address and connected to directly; arg1
            // then carries the terminated flag.
            if (scanner != null)
            {
                msg = ConnectionState.SCANNING.toMessage();
            }
            else
            {
                BluetoothDevice device = adapter.getRemoteDevice(macAddress);
                msg = ConnectionState.CONNECTING_GATT.toMessage(device, terminated);
            }
            handler.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * arg1 holds the state that must still be current when MSG_FINISH is handled, and obj holds
     * the reason.
     */
    private void sendTransition(ConnectionState nextState, FailureReason reason)
    {
        Message msg = handler.obtainMessage(MSG_FINISH, nextState.ordinal(), 0, reason);
        handler.sendMessage(msg);
    }

    /**
     * A true flag passes autoConnect=false to the platform (a direct connection) and arms the 30 s
     * timeout; false passes autoConnect=true and arms 90 s. API 23+ forces the LE transport. An
     * NPE or a null handle finishes at once; otherwise the handle goes to the session before the
     * timeout is armed.
     */
    private void connectGatt(BluetoothDevice device, boolean autoConnect)
    {
        BluetoothGatt gatt;
        try
        {
            if (Build.VERSION.SDK_INT >= 23)
            {
                gatt = device.connectGatt(appContext, !autoConnect, gattSession, BluetoothDevice.TRANSPORT_LE);
            }
            else
            {
                gatt = device.connectGatt(appContext, !autoConnect, gattSession);
            }
        }
        catch (NullPointerException npe)
        {
            log.error("connectGatt() threw NullPointerException", npe);
            handler.sendMessage(ConnectionState.FINISHED.toMessage(FailureReason.CONNECT_GATT_NPE));
            return;
        }

        if (gatt == null)
        {
            log.error("connectGatt() received null GATT handle!");
            handler.sendMessage(ConnectionState.FINISHED.toMessage(FailureReason.NULL_GATT_HANDLE));
            return;
        }

        gattSession.attach(gatt);
        long delay = autoConnect ? CONNECT_TIMEOUT_BOND_MS : CONNECT_TIMEOUT_NO_BOND_MS;
        handler.sendEmptyMessageDelayed(MSG_CONNECT_TIMEOUT, delay);
    }

    /**
     * Starts bonding only when the device has no bond. A true return arms the 45 s timeout, after
     * which BondStateReceiver continues on BOND_BONDED; a false return disconnects with
     * CREATE_BOND_FAILURE. Any other bond state posts nothing here.
     */
    private void createBond(BluetoothDevice device)
    {
        if (device.getBondState() == BluetoothDevice.BOND_NONE)
        {
            if (!device.createBond())
            {
                Message msg = ConnectionState.DISCONNECTING.toMessage(FailureReason.CREATE_BOND_FAILURE);
                handler.sendMessage(msg);
            }
            else
            {
                handler.sendEmptyMessageDelayed(MSG_BOND_TIMEOUT, BOND_TIMEOUT_MS);
            }
        }
    }

    /**
     * Stores the FINISHED message, releases the session, and queues a copy 1.5 s later as a
     * fallback. Either the disconnect callback, which reuses the stored message, or the copy
     * finishes first, and the other is cleared or rejected. A copy is sent because the Looper
     * recycles a Message after dispatch, which would otherwise wipe the stored one.
     */
    private void finish(FailureReason reason, int status)
    {
        Message msg = ConnectionState.FINISHED.toMessage(reason, status);
        pendingMessage.set(msg);
        gattSession.release();

        msg = new Message();
        msg.copyFrom(pendingMessage.get());
        handler.sendMessageDelayed(msg, FINISH_DELAY_MS);
    }

    private class GattCallback extends BluetoothGattCallback
    {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
        {
            // Fires when an error occurs during device connection or when the device disconnects.
            if (newState == 0)
            {
                log.info("Device disconnected with status [{}].", describeStatus(status));
                // newState 0 is BluetoothProfile.STATE_DISCONNECTED. The status goes in arg1, and
                // posting at the front lets it overtake queued state messages.
                Message msg = handler.obtainMessage(MSG_CONNECTION_LOST, status, 0);
                handler.sendMessageAtFrontOfQueue(msg);
            }
            else
            {
                // Fires when the device has connected. Here we discover available services on the peripheral.
                handler.removeMessages(MSG_CONNECT_TIMEOUT);

                Message msg;
                // A failing connect status finishes at once. Otherwise discovery starts when no
                // bond was requested or the device is already bonded, and if not, WAITING_FOR_BOND
                // carries the device to createBond.
                if (status != BluetoothGatt.GATT_SUCCESS)
                {
                    msg = ConnectionState.FINISHED.toMessage(FailureReason.BAD_CONNECT_STATUS, status);
                }
                else if (bondReceiver == null || gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED)
                {
                    log.info("Device connected. Start discover services.");
                    msg = ConnectionState.DISCOVERING_SERVICES.toMessage();
                }
                else
                {
                    msg = ConnectionState.WAITING_FOR_BOND.toMessage(gatt.getDevice());
                }

                handler.sendMessage(msg);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status)
        {
            // Cancels the discovery timeout before judging the result. A failing status and an
            // empty or null service list both go through DISCONNECTING, so the link is released.
            handler.removeMessages(MSG_DISCOVER_TIMEOUT);

            Message msg;
            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                msg = ConnectionState.DISCONNECTING.toMessage(FailureReason.BAD_DISCOVER_SERVICES_STATUS, status);
            }
            else
            {
                List<BluetoothGattService> services = gatt.getServices();
                if (services == null || services.isEmpty())
                {
                    isConnected();
                    msg = ConnectionState.DISCONNECTING.toMessage(FailureReason.NO_SERVICES);
                }
                else
                {
                    // Notify the interface to the device has available services and is ready
                    msg = ConnectionState.AVAILABLE.toMessage();
                }
            }

            handler.sendMessage(msg);
        }
    }

    /**
     * Any bond-state broadcast for this address cancels the bond timeout, intermediate states
     * included. Only BOND_BONDED posts DISCOVERING_SERVICES, which the state check accepts from
     * CONNECTING_GATT or WAITING_FOR_BOND.
     */
    private class BondStateReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null || !macAddress.equals(device.getAddress()))
            {
                // Ignore if event is null or is for a different device
                return;
            }

            handler.removeMessages(MSG_BOND_TIMEOUT);
            if (device.getBondState() == BluetoothDevice.BOND_BONDED)
            {
                handler.sendMessage(ConnectionState.DISCOVERING_SERVICES.toMessage());
            }
        }
    }

    /**
     * Routes API 26+ scan broadcasts into scanCallback. A null callback means the scan has
     * stopped, so late broadcasts are dropped. An error extra other than -1 becomes onScanFailed;
     * otherwise the first result whose address matches is forwarded once.
     */
    private class ScanResultReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            ScanCallback callback = scanCallback;
            if (callback == null)
            {
                return;
            }

            String address = intent.getStringExtra(MAC_ADDRESS_EXTRA);
            if (!macAddress.equals(address))
            {
                return;
            }

            int error = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
            if (error != -1)
            {
                callback.onScanFailed(error);
                return;
            }

            // A missing callback type falls back to first-match, the mode startScan requests on
            // API 23+.
            int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_FIRST_MATCH);

            ArrayList<ScanResult> scanResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            if (scanResults == null || scanResults.isEmpty())
            {
                return;
            }

            for (ScanResult result: scanResults)
            {
                if (result.getDevice().getAddress().equals(address))
                {
                    callback.onScanResult(callbackType, result);
                    return;
                }
            }
        }
    }
}
