/*
 * Keeps the paired devices in an address-keyed map loaded from the device database. It turns
 * pairing, settings and Bluetooth broadcast events into state changes on those devices and
 * callbacks to registered listeners. Every listener callback is posted to the main-looper Handler.
 * Database reads, protocol handling and logging requests run on ExecutorHolder's executor or on a
 * device's logging-session executor. A logging-status request first checks the device, its
 * connection and its session, then sends a protobuf request from the session executor, blocks for
 * the reply and maps it to a LoggingStatus for the consumer.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.garmin.android.deviceinterface.GdiService;
import com.garmin.android.deviceinterface.PairingInfo;
import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.device.pairing.devices.DeviceInfoDTO;
import com.garmin.function.Consumer;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;
import com.garmin.health.customlog.LoggingSyncManager;
import com.garmin.health.database.GHDeviceDatabaseManager;
import com.garmin.health.database.GHLoggingDatabaseManager;
import com.garmin.health.database.dtos.DeviceInfoRecord;
import com.garmin.health.settings.FeatureSupportManager;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base device manager: keeps the paired devices, forwards device broadcasts to the
 * registered listeners and handles logging requests.
 */
abstract class AbstractDeviceManagerDelegate implements DeviceManagerDelegate, DeviceSettings, PairingDataCallback, GdiAdapterWithSettings.SettingsProvider, FeatureSupportManager.SupportQueryListener {

    protected static final Logger LOG = Logger.forClass(AbstractDeviceManagerDelegate.class);

    /**
     * Static, so one value is shared by every instance; isEnabled and isInPairingFlow report true
     * whenever it holds any address.
     */
    protected static final AtomicReference<String> activeAddress = new AtomicReference<>(null);

    protected final Context context;
    /**
     * Bound to the main looper, so every runnable posted here, including each listener
     * notification, runs on the main thread in posting order.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write sets: the for-each loops below iterate a snapshot, so adding or removing a
     * listener while notifications are being posted does not change that round, and adding the
     * same listener twice keeps one entry and returns false.
     */
    protected final CopyOnWriteArraySet<DevicePairedStateListener> pairedStateListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<DeviceConnectionStateListener> connectionStateListeners = new CopyOnWriteArraySet<>();

    /**
     * Keyed by device address. ConcurrentHashMap rejects null keys, so getDevice(null) throws
     * NullPointerException. Every value put here is a LoggingDevice, which the casts below depend
     * on.
     */
    protected final Map<String, Device> devicesByAddress = new ConcurrentHashMap<>();
    /**
     * Addresses of stored devices that loadPairedDevices did not register with GdiService; being a
     * set, a repeated load adds no duplicate addresses.
     */
    protected final Set<String> deferredDeviceAddresses = new CopyOnWriteArraySet<>();

    AbstractDeviceManagerDelegate(Context context) {

        this.context = context;

        // PairingInitializer gets this delegate as its callback, a GdiAdapterWithSettings backed
        // by this delegate as SettingsProvider, and the device database; unpairDevice later
        // reaches that database through PairingInitializer.getDatabaseDelegate().
        PairingInitializer.initialize(this, new GdiAdapterWithSettings(this), new DefaultPairingHandler(), GHDeviceDatabaseManager.HOLDER.getInstance(), null);
        DeviceModelCatalog.load(context);
        ProtobufManager.getInstance().registerHandlers(Collections.emptyList());

        FeatureSupportManager featureSupportManager = FeatureSupportManager.initialize();

        // Must run before addLoggingSyncListener or removeLoggingSyncListener can succeed, since
        // both return false while GlobalSyncListeners.getInstance() is null.
        GlobalSyncListeners.initialize(mainHandler);

        featureSupportManager.addListener(this);

        // The feature-support manager joins both listener sets, so it is told of the same connect,
        // disconnect, failure, unpair and setup-complete events as external listeners.
        addConnectionStateListener(featureSupportManager);
        addPairedStateListener(featureSupportManager);

        ConnectIqManager.initialize();
    }

    /**
     * Called from the connect-timeout broadcast for a known device whose model is outside the
     * VIVOFIT family and the two models named there; the address is non-null and present in
     * devicesByAddress when this is called.
     */
    abstract void onDeviceUnpairedByTimeout(String address);

    /** The real-time manager follows connections to resume its data types on reconnect. */
    void registerRealTimeDataManager(com.garmin.health.realtime.RealTimeDataManagerImpl manager) {
        addConnectionStateListener(manager);
    }

    /**
     * Checked on the logging-session executor before a logging-status request is sent; true makes
     * the request return BUSY_SYNCING without contacting the device.
     */
    abstract boolean isDeviceSyncing(String address);

    @Override
    public boolean isEnabled() {
        return activeAddress.get() != null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** A pairing flow runs while the manager is enabled (it holds the address being paired). */
    @Override
    public boolean isInPairingFlow() {
        return isEnabled();
    }

    /** The keys of a paired device are kept, so that it can reconnect without pairing again. */
    @Override
    public boolean shouldStoreSecurityKeys() {
        return true;
    }

    @Override
    public Device getDevice(String address) {
        return devicesByAddress.get(address);
    }

    @Override
    public Set<Device> getDevices() {
        // Returns a new HashSet, so callers may change it without touching the map; it reflects
        // the map only at the moment of the copy.
        return new HashSet<>(devicesByAddress.values());
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public int getTimeout() {
        return 96;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean supportsFeature(int i) {
        return false;
    }

    @Override
    public boolean removeConnectionStateListener(final DeviceConnectionStateListener listener) {
        return connectionStateListeners.remove(listener);
    }

    @Override
    public com.garmin.health.settings.DeviceSettings getSettings(String address) {
        // For a known address the device is marked CONNECTED and onDeviceConnected is queued for
        // each connection listener before FeatureSupportManager is asked for its settings; an
        // unknown address returns null and notifies nobody.
        Device device = getDevice(address);
        if (device != null) {
            LoggingDevice loggingDevice = (LoggingDevice)device;
            loggingDevice.setConnectionState(ConnectionState.CONNECTED);

            for(final DeviceConnectionStateListener connectionStateListener : connectionStateListeners) {
                // The listeners run later on the main thread, not inside this call.
                mainHandler.post(() -> notifyDeviceConnected(connectionStateListener, device));
            }
            return FeatureSupportManager.getInstance().checkFeatureSupport(loggingDevice);
        }
        return null;
    }

    @Override
    public boolean unpairDevice(String address) {
        // A null address is rejected up front because ConcurrentHashMap throws
        // NullPointerException for null keys.
        if (address == null) {
            return false;
        }

        final Device device = getDevice(address);
        // The entry is removed before the null check; for an unknown address remove is a no-op and
        // the method returns false without touching the service, the database or the listeners.
        devicesByAddress.remove(address);
        if (device == null) {
            return false;
        }

        // A RemoteException from the service is swallowed, so the database record is still
        // deleted, listeners are still told and the method still returns true.
        try {
            GdiService.getInstance().getRemoteService().unpairDevice(address);
        } catch (RemoteException e) {
            // NOP
        }
        // Database rows are deleted by unit id, not by address, so the device fetched before
        // removal supplies it.
        PairingInitializer.getDatabaseDelegate().removeDevice(device.unitId());

        for (final DevicePairedStateListener pairedStateListener : pairedStateListeners) {
            // Listeners get only the address, because the device is already gone from the map when
            // they run.
            mainHandler.post(() -> notifyDeviceUnpaired(pairedStateListener, address));
        }

        return true;
    }

    @Override
    public boolean removePairedStateListener(DevicePairedStateListener listener) {
        return pairedStateListeners.remove(listener);
    }

    @Override
    public void onQueriesComplete(String address) {

        // The cast relies on every map value being a LoggingDevice; an unknown address returns
        // without notifying anyone.
        final LoggingDevice device = (LoggingDevice) getDevice(address);
        if (device == null) {
            return;
        }

        // Marking setup COMPLETE is what later lets the broadcast handlers report timeouts,
        // connection failures and reconnect failures, which they skip for a device still in setup.
        device.setSetupState(SetupState.COMPLETE);
        for (final DevicePairedStateListener pairedStateListener : pairedStateListeners) {
            mainHandler.post(() -> notifyDeviceSetupComplete(pairedStateListener, device));
        }

    }

    @Override
    public boolean removeLoggingSyncListener(LoggingSyncListener listener) {
        // GlobalSyncListeners.getInstance() may return null.
        GlobalSyncListeners syncListeners = GlobalSyncListeners.getInstance();
        return (syncListeners != null) && syncListeners.removeListener(listener);
    }

    private static void notifyHasData(Consumer<Boolean> consumer, LoggingResult loggingResult) {
        // Reduces the LoggingResult to whether it holds any data, so loggingResult must be
        // non-null here.
        consumer.accept(loggingResult.hasData());
    }

    @Override
    public void checkLoggingData(String address, Consumer<Boolean> consumer) {
        // The range from 0 to Long.MAX_VALUE covers every timestamp, so this asks whether any
        // logging data exists for the address.
        checkLoggingDataAsync(address, 0L, Long.MAX_VALUE, consumer);
    }

    @Override
    public void checkLoggingDataAsync(String address, long startTime, long endTime, Consumer<Boolean> consumer) {
        // Without licensed logging types the consumer gets false at once on the caller's thread;
        // otherwise it is called later on the main thread.
        if (!LicenseValidator.getInstance().hasLoggingTypes()) {
            consumer.accept(false);
            return;
        }
        // Hands off to the executor, where checkLoggingDataSync goes through syncLoggingAsync
        // again; the database read and the main-thread post happen in queryLoggingResult.
        ExecutorHolder.getExecutor().execute(() -> checkLoggingDataSync(address, startTime, endTime, consumer));
    }

    private void checkLoggingDataSync(String address, long startTime, long endTime, Consumer <Boolean> consumer) {
        syncLoggingAsync(address, startTime, endTime, loggingResult -> notifyHasData(consumer, loggingResult));
    }

    @Override
    public void syncLoggingAsync(String address, long startTime, long endTime, final Consumer<LoggingResult> consumer) {
        // Without licensed logging types the consumer gets a null result at once on the calling
        // thread and no database query runs.
        if (!LicenseValidator.getInstance().hasLoggingTypes()) {
            consumer.accept(null);
            return;
        }
        ExecutorHolder.getExecutor().execute(() -> queryLoggingResult(address, startTime, endTime, consumer));
    }

    private static void notifyLoggingResult(Consumer<LoggingResult> consumer, LoggingResult result) {
        consumer.accept(result);
    }

    private void queryLoggingResult(String address, long startTime, long endTime, final Consumer<LoggingResult> consumer) {
        // Runs on the executor thread, where this database read blocks; the consumer is then
        // invoked on the main thread through mainHandler.
        LoggingResult result = GHLoggingDatabaseManager.HOLDER.getLoggingResult(address, startTime, endTime);
        mainHandler.post(() -> notifyLoggingResult(consumer, result));
    }

    @Override
    public boolean deleteLoggingData(String address, long startTime, long endTime) {
        CoreDevice device = getDevice(address);
        // Needs a known device and a non-empty range: startTime equal to endTime, for example 100
        // and 100, returns false without deleting anything.
        if (device == null || startTime >= endTime) {
            return false;
        }

        // Rows are deleted by unit id, so the address only serves to find the device; the returned
        // true does not say how many rows were removed.
        long unitId = device.unitId();
        GHLoggingDatabaseManager.HOLDER.deleteRange(unitId, startTime, endTime);

        return true;
    }

    @Override
    public Future requestLoggingStatus(
            String address, DataSource dataSource, Consumer<LoggingStatus> consumer) {

        // Each early exit resolves the returned future at once. Only the missing-device path also
        // calls the consumer; the disconnected and no-session results reach the caller through the
        // future alone.
        LoggingDevice device = (LoggingDevice) devicesByAddress.get(address);
        if (device == null) {
            consumer.accept(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_BAD_PARAMETERS, 0));
            return Futures.immediateFailedFuture(new IllegalArgumentException("Device does not exist."));
        }
        if (device.connectionState() != ConnectionState.CONNECTED) {
            return Futures.immediateFuture(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_DEVICE_DISCONNECTED));
        }

        // With no session the request is not queued at all; the caller gets
        // ERROR_LOGGING_NOT_READY_RESETTING instead.
        LoggingSyncManager loggingSession = device.loggingSession;
        if (loggingSession == null) {
            return Futures.immediateFuture(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_LOGGING_NOT_READY_RESETTING));
        }

        // The request method uses the session's executor and will return an appropriately
        // typed Future result.
        ListenableFuture future =
            loggingSession
                .getExecutor()
                .submit(() -> queryLoggingStatus(device, dataSource));

        // The callback runs on ExecutorHolder's executor, not on the main thread. A
        // TimeoutException becomes ERROR_TIMEOUT; any other throwable is passed into a
        // LoggingStatus as it is.
        Futures.addCallback(future, new FutureCallback<LoggingStatus>() {
            @Override
            public void onSuccess(LoggingStatus result) {
                consumer.accept(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof TimeoutException) {
                    consumer.accept(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_TIMEOUT));
                } else {
                    consumer.accept(new LoggingStatus(dataSource, t));
                }
            }
        }, ExecutorHolder.getExecutor());

        // The caller gets the session-executor future itself, so on success it and the consumer
        // see the same LoggingStatus.
        return future;
    }

    /**
     * Runs on the logging session's executor and blocks that thread until the request's future
     * completes and toLoggingStatus has converted the reply.
     */
    private LoggingStatus queryLoggingStatus(LoggingDevice loggingDevice, DataSource dataSource)
            throws Exception {

        // Get device supported types and ensure that the query type is supported.
        Set<DataSource> loggingDataTypes = loggingDevice.supportedLoggingTypes();
        // The checks run in order: unknown supported types give BUSY_SETUP, then an active sync
        // gives BUSY_SYNCING, then an unsupported source gives LOGGING_TYPE_UNAVAILABLE; a request
        // goes out only if all three pass.
        if (loggingDataTypes == null) {
            return new LoggingStatus(dataSource, LoggingStatus.State.BUSY_SETUP, 0);
        }

        if (isDeviceSyncing(loggingDevice.macAddress)) {
            return new LoggingStatus(dataSource, LoggingStatus.State.BUSY_SYNCING, 0);
        }
        if (!loggingDataTypes.contains(dataSource)) {
            return new LoggingStatus(dataSource, LoggingStatus.State.LOGGING_TYPE_UNAVAILABLE, 0);
        }

        FileTransferProtos.Logging.DataType paramsDataSource = LoggingSyncManager.mapDataSource(dataSource);

        // A status query sets only the data type, with no interval and no enabled flag, unlike
        // queryLoggingStatusWithInterval.
        FileTransferProtos.LoggingParams.Builder params = FileTransferProtos.LoggingParams.newBuilder().setDataType(paramsDataSource);
        FileTransferProtos.LoggingStatusRequest.Builder request = FileTransferProtos.LoggingStatusRequest.newBuilder().setParams(params);

        SettableFuture<FileTransferProtos.LoggingStatusResponse> future = SettableFuture.create();
        // The SettableFuture goes to ProtoRequestSender with the request, and get() below blocks
        // until it completes.
        ProtoRequestSender.send(loggingDevice.address(), loggingDevice.unitId(), request, future);

        // If the future fails, get() throws ExecutionException, which leaves the submitted task
        // and reaches the caller's onFailure callback.
        return Futures
                .transform(future, statusResponse -> toLoggingStatus(dataSource, statusResponse), ExecutorHolder.getExecutor())
                .get();
    }

    private static LoggingStatus toLoggingStatus(
            DataSource dataSource, FileTransferProtos.LoggingStatusResponse statusResponse) {
        // Two possible points of failure while getting response:
        // - null response
        // - unknown status response result
        if (statusResponse != null) {
            FileTransferProtos.LoggingStatusResponse.Status result = statusResponse.getStatus();

            // Example: OK with enabled true and interval 60 gives LOGGING_ON with interval 60;
            // ERROR gives ERROR_BAD_PARAMETERS with interval 0; any other status value gives
            // ERROR_UNKNOWN.
            switch (result) {
                case OK:
                    FileTransferProtos.LoggingParams statusResponseParams = statusResponse.getParams();
                    LoggingStatus.State status =
                        statusResponseParams.getEnabled() ?
                            LoggingStatus.State.LOGGING_ON :
                            LoggingStatus.State.LOGGING_OFF;
                    return new LoggingStatus(dataSource, status, statusResponseParams.getInterval());
                case ERROR:
                    return new LoggingStatus(dataSource, LoggingStatus.State.ERROR_BAD_PARAMETERS, 0);
                default:
                    return new LoggingStatus(dataSource, LoggingStatus.State.ERROR_UNKNOWN, 0);
            }
        }
        return new LoggingStatus(dataSource, LoggingStatus.State.ERROR_UNKNOWN_NULL_RESPONSE, 0);
    }

    @Override
    public Future requestLoggingStatus(
        String address,
        DataSource dataSource,
        boolean enable,
        Consumer<LoggingStatus> consumer) {

        // The data source's default interval is used, so the interval check in
        // queryLoggingStatusWithInterval applies to that default too.
        return requestLoggingStatusWithInterval(
                address, dataSource, enable, dataSource.defaultInterval(), consumer);
    }

    /**
     * An ERROR status maps to bad parameters with interval 0. Otherwise the state comes only from
     * the enabled flag in the returned params, and the interval is whatever the device echoes back.
     */
    private static LoggingStatus statusFromResponse(
        DataSource dataSource, FileTransferProtos.LoggingStatusResponse statusResponse) {
        if (statusResponse == null) {
            return new LoggingStatus(dataSource, LoggingStatus.State.ERROR_UNKNOWN_NULL_RESPONSE);
        }
        if (statusResponse.getStatus() == FileTransferProtos.LoggingStatusResponse.Status.ERROR) {
            return new LoggingStatus(dataSource, LoggingStatus.State.ERROR_BAD_PARAMETERS, 0);
        }

        FileTransferProtos.LoggingParams params = statusResponse.getParams();
        if (params.getEnabled()) {
            return new LoggingStatus(dataSource, LoggingStatus.State.LOGGING_ON, params.getInterval());
        }

        return new LoggingStatus(dataSource, LoggingStatus.State.LOGGING_OFF, params.getInterval());
    }

    /**
     * Keeps the same ordered checks as queryLoggingStatus, then sends type, interval and enabled
     * flag together and blocks on the session thread until statusFromResponse has converted the
     * reply.
     */
    private LoggingStatus queryLoggingStatusWithInterval(
            LoggingDevice loggingDevice, DataSource dataSource, int interval, boolean enable)
            throws Exception {

        // Get device supported types and ensure that the query type is supported.
        Set<DataSource> loggingDataTypes = loggingDevice.supportedLoggingTypes();
        if (loggingDataTypes == null) {
            return new LoggingStatus(dataSource, LoggingStatus.State.BUSY_SETUP, 0);
        }

        if (isDeviceSyncing(loggingDevice.macAddress)) {
            return new LoggingStatus(dataSource, LoggingStatus.State.BUSY_SYNCING, 0);
        }

        if (!loggingDataTypes.contains(dataSource)) {
            return new LoggingStatus(dataSource, LoggingStatus.State.LOGGING_TYPE_UNAVAILABLE, 0);
        }
        FileTransferProtos.Logging.DataType paramsDataSource = LoggingSyncManager.mapDataSource(dataSource);

        // The interval is checked only after the support checks, so a busy or unsupported device
        // reports that state even when the interval is also bad.
        if (!LoggingSyncManager.isValidInterval(dataSource, interval)) {
            return new LoggingStatus(dataSource, LoggingStatus.State.ERROR_BAD_PARAMETERS);
        }
        FileTransferProtos.LoggingParams.Builder params = FileTransferProtos.LoggingParams.newBuilder().setDataType(paramsDataSource).setInterval(interval).setEnabled(enable);
        FileTransferProtos.LoggingStatusRequest.Builder request = FileTransferProtos.LoggingStatusRequest.newBuilder().setParams(params);
        SettableFuture<FileTransferProtos.LoggingStatusResponse> future = SettableFuture.create();
        ProtoRequestSender.send(loggingDevice.address(), loggingDevice.unitId(), request, future);

        return Futures
                .transform(future, statusResponse -> statusFromResponse(dataSource, statusResponse), ExecutorHolder.getExecutor())
                .get();
    }

    @Override
    public Future requestLoggingStatusWithInterval(
            String address,
            DataSource dataSource,
            boolean enable,
            int interval,
            Consumer<LoggingStatus> consumer) {

        // The entry checks match the query-only requestLoggingStatus: a missing device also
        // notifies the consumer, while disconnected and no-session results come back only through
        // the future.
        LoggingDevice device = (LoggingDevice) devicesByAddress.get(address);
        if (device == null) {
            consumer.accept(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_BAD_PARAMETERS, 0));
            return Futures.immediateFailedFuture(new IllegalArgumentException("Device does not exist."));
        }
        if (device.connectionState() != ConnectionState.CONNECTED) {
            return Futures.immediateFuture(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_DEVICE_DISCONNECTED));
        }

        LoggingSyncManager loggingSession = device.loggingSession;
        if (loggingSession == null) {
            return Futures.immediateFuture(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_LOGGING_NOT_READY_RESETTING));
        }

        // The request method uses the session's executor and will return an appropriately
        // typed Future result.
        ListenableFuture future =
            loggingSession
                .getExecutor()
                .submit(() -> queryLoggingStatusWithInterval(device, dataSource, interval, enable));

        // Runs on ExecutorHolder's executor; a TimeoutException becomes ERROR_TIMEOUT, and any
        // other throwable is wrapped in the status as it is.
        Futures.addCallback(future, new FutureCallback<LoggingStatus>() {
            @Override
            public void onSuccess(LoggingStatus result) {
                consumer.accept(result);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof TimeoutException) {
                    consumer.accept(new LoggingStatus(dataSource, LoggingStatus.State.ERROR_TIMEOUT));
                } else {
                    consumer.accept(new LoggingStatus(dataSource, t));
                }
            }
        }, ExecutorHolder.getExecutor());

        return future;
    }

    @Override
    public boolean addLoggingSyncListener(LoggingSyncListener listener) {
        // GlobalSyncListeners.getInstance() may return null.
        GlobalSyncListeners syncListeners = GlobalSyncListeners.getInstance();
        return (syncListeners != null) && syncListeners.addListener(listener);
    }

    @Override
    public boolean addConnectionStateListener(DeviceConnectionStateListener listener) {
        // Returns false if the listener is already registered; the set keeps one entry per
        // listener.
        return connectionStateListeners.add(listener);
    }

    @Override
    public boolean addPairedStateListener(DevicePairedStateListener listener) {
        return pairedStateListeners.add(listener);
    }

    /*
     * Helper methods
     */

    private static void notifyDeviceUnpaired(final DevicePairedStateListener deviceListener, final String address) {
        deviceListener.onDeviceUnpaired(address);
    }

    private static void notifyDeviceConnected(final DeviceConnectionStateListener connectionListener, final Device device) {
        connectionListener.onDeviceConnected(device);
    }

    private static void notifyDeviceSetupComplete(final DevicePairedStateListener deviceListener, final LoggingDevice device) {
        deviceListener.onDeviceSetupComplete(device);
    }

    /*
     * Helper classes
     */

    private class DeviceEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Registered with mainHandler in registerReceivers. Each branch looks the device up by
            // address and ignores addresses missing from devicesByAddress, and protocol work is
            // moved to ExecutorHolder's executor.
            final String action = intent.getAction();
            if (BluetoothServiceIntents.ACTION_HANDSHAKE_COMPLETED.equals(action)) {
                final DeviceProfile extraDevice = intent.getParcelableExtra(BluetoothServiceIntents.EXTRA_DEVICE_PROFILE);
                if (extraDevice != null) {
                    final String address = extraDevice.getMacAddress();

                    final Device device = getDevice(address);
                    if (device != null) {
                        final LoggingDevice loggingDevice = (LoggingDevice)device;
                        final DeviceInfoDTO deviceInfoDTO = new DeviceInfoDTO(extraDevice);

                        // Handshake processing runs on the executor, keeping protocol work off the
                        // thread that received the broadcast.
                        ExecutorHolder.getExecutor().execute(() -> handleHandshake(loggingDevice, deviceInfoDTO, device));

                    }
                }
            } else if (BluetoothServiceIntents.ACTION_DISCONNECTED.equals(action)) {
                final DeviceProfile extraDevice = intent.getParcelableExtra(BluetoothServiceIntents.EXTRA_DEVICE_PROFILE);
                if (extraDevice != null) {
                    final Device device = getDevice(extraDevice.getMacAddress());
                    if (device != null) {
                        final LoggingDevice loggingDevice = (LoggingDevice)device;
                        // A disconnect updates the state and notifies listeners whatever the setup
                        // state is, unlike the timeout and failure branches.
                        loggingDevice.setConnectionState(ConnectionState.DISCONNECTED);

                        for(final DeviceConnectionStateListener connectionStateListener : connectionStateListeners) {
                            mainHandler.post(() -> notifyDisconnected(connectionStateListener, device));
                        }
                    }
                }
            } else if (BluetoothServiceIntents.ACTION_CONNECTING_TIMEOUT.equals(action)) {
                final String address = intent.getStringExtra(BluetoothServiceIntents.EXTRA_ADDRESS);
                final String extraReason = intent.getStringExtra(BluetoothServiceIntents.EXTRA_REASON);
                // Both extras are required; if the address or the reason is missing, the event is
                // dropped.
                if (address != null && extraReason != null) {
                    final Device device = getDevice(address);
                    if (device != null) {
                        // The VIVOFIT family and the two named models stay paired after a connect
                        // timeout; any other model is passed to onDeviceUnpairedByTimeout.
                        // loadPairedDevices registers the same set of models eagerly.
                        if (!DeviceModel.VIVOFIT_FAMILY.contains(device.model()) &&
                                !device.model().name().equals("CANNONDALE_SPEED_SENSOR") &&
                                !device.model().name().equals("INDEX_SMART_SCALE")) {
                            onDeviceUnpairedByTimeout(address);
                        }
                        // This branch leaves the connection state unchanged and reports
                        // BLE_CONNECTION_TIMEOUT only once setup is COMPLETE, whether or not the
                        // device was just passed to onDeviceUnpairedByTimeout.
                        if (device.setupState() == SetupState.COMPLETE) {
                            for(final DeviceConnectionStateListener connectionStateListener : connectionStateListeners) {
                                mainHandler.post(() -> notifyConnectTimeout(connectionStateListener, device));
                            }
                        }
                    }
                }
            } else if (BluetoothServiceIntents.ACTION_CONNECTING_FAILURE.equals(action)) {
                final String address = intent.getStringExtra(BluetoothServiceIntents.EXTRA_ADDRESS);
                final String reason = intent.getStringExtra(BluetoothServiceIntents.EXTRA_REASON);
                if (address != null && reason != null) {
                    final Device device = getDevice(address);
                    if (device != null) {
                        final LoggingDevice loggingDevice = (LoggingDevice)device;
                        // The device is marked DISCONNECTED even during setup, but listeners hear
                        // of the failure only once setup is COMPLETE.
                        loggingDevice.setConnectionState(ConnectionState.DISCONNECTED);

                        if (device.setupState() == SetupState.COMPLETE) {
                            for (final DeviceConnectionStateListener connectionListener : connectionStateListeners) {
                                // notifyConnectionFailedWithReason calls
                                // ConnectionFailureReason.valueOf, so the reason extra must be the
                                // exact name of one of its constants, or the posted task throws
                                // IllegalArgumentException on the main thread.
                                mainHandler.post(() -> notifyConnectionFailedWithReason(connectionListener, device, reason));
                            }
                        }
                    }
                }
            } else if (BluetoothServiceIntents.ACTION_XML_DATA.equals(action)) {
                // Both the bytes and the device profile are required; this action is handled by
                // handleXmlReadFailure, which passes the bytes to the protocol handler's
                // processXml.
                final byte[] xmlBytes = intent.getByteArrayExtra(BluetoothServiceIntents.EXTRA_XML_BYTES);
                final DeviceProfile extraDevice = intent.getParcelableExtra(BluetoothServiceIntents.EXTRA_DEVICE_PROFILE);

                if (xmlBytes != null && extraDevice != null) {
                    final Device device = getDevice(extraDevice.getMacAddress());
                    if (device != null) {
                        final LoggingDevice loggingDevice = (LoggingDevice)device;
                        final DeviceInfoDTO deviceInfoDTO = new DeviceInfoDTO(extraDevice);

                        ExecutorHolder.getExecutor().execute(() -> handleXmlReadFailure(loggingDevice, deviceInfoDTO, xmlBytes, device));

                    }
                }
            } else if (BluetoothServiceIntents.ACTION_XML_RESULT.equals(action)) {
                final String deviceNumber = intent.getStringExtra(BluetoothServiceIntents.EXTRA_DEVICE_NUMBER);
                final DeviceProfile extraDevice = intent.getParcelableExtra(BluetoothServiceIntents.EXTRA_DEVICE_PROFILE);
                // Either extra passes this check, but only the device profile can resolve a
                // device, so an intent carrying just the device number is ignored.
                if (deviceNumber != null || extraDevice != null) {
                    final Device device = extraDevice != null ? getDevice(extraDevice.getMacAddress()) : null;
                    if (device != null) {
                        final LoggingDevice loggingDevice = (LoggingDevice)device;
                        final DeviceInfoDTO deviceInfoDTO = new DeviceInfoDTO(extraDevice);

                        ExecutorHolder.getExecutor().execute(() -> handleXmlRead(loggingDevice, deviceInfoDTO, device));

                    }
                }
            }
        }

        /**
         * With a protocol handler the XML goes to processXml; without one, a device with setup
         * COMPLETE is reported as RECONNECT_STRATEGY_FAILED, and a device still in setup gets no
         * notification.
         */
        private void handleXmlReadFailure(
                LoggingDevice loggingDevice, DeviceInfoDTO deviceInfoDTO, byte[] xml, Device device) {

            if (loggingDevice.getProtocolHandler() != null) {
                loggingDevice.getProtocolHandler().processXml(context, deviceInfoDTO, xml);
            } else if (loggingDevice.setupState() == SetupState.COMPLETE) {

                for (DeviceConnectionStateListener connectionListener : connectionStateListeners) {
                    mainHandler.post(() -> notifyReconnectFailed(connectionListener, device));
                }
            }
        }

        /**
         * Same shape as handleXmlReadFailure, but it calls processXmlStatus and passes no bytes.
         */
        private void handleXmlRead(LoggingDevice loggingDevice, DeviceInfoDTO deviceInfoDTO, Device device) {

            if (loggingDevice.getProtocolHandler() != null) {
                loggingDevice.getProtocolHandler().processXmlStatus(context, deviceInfoDTO);
            } else if (loggingDevice.setupState() == SetupState.COMPLETE) {

                for (DeviceConnectionStateListener connectionListener : connectionStateListeners) {
                    mainHandler.post(() -> notifyReconnectFailedAgain(connectionListener, device));
                }
            }
        }

        /**
         * applyDeviceInfo runs only after processHandshake returns, so the device still holds its
         * earlier info while the handshake is processed; without a handler, a device with setup
         * COMPLETE is reported as RECONNECT_STRATEGY_FAILED.
         */
        private void handleHandshake(LoggingDevice loggingDevice, DeviceInfoDTO deviceInfoDTO, Device device) {

            if (loggingDevice.getProtocolHandler() != null) {
                loggingDevice.getProtocolHandler().processHandshake(context, deviceInfoDTO);
                loggingDevice.applyDeviceInfo(deviceInfoDTO);
            } else if (loggingDevice.setupState() == SetupState.COMPLETE) {

                for (DeviceConnectionStateListener connectionListener : connectionStateListeners) {
                    mainHandler.post(() -> notifyConnectionFailed(connectionListener, device));
                }
            }
        }

        private static void notifyDisconnected(
                final DeviceConnectionStateListener listener, Device device) {
            listener.onDeviceDisconnected(device);
        }

        private static void notifyConnectionFailed(
                final DeviceConnectionStateListener listener, Device device) {
            listener.onDeviceConnectionFailed(device, FailureCode.RECONNECT_STRATEGY_FAILED);
        }

        private static void notifyConnectionFailedWithReason(
                final DeviceConnectionStateListener listener, Device device, String reason) {

            FailureCode code = FailureCode.forFailure(ConnectionFailureReason.valueOf(reason));
            listener.onDeviceConnectionFailed(device, code);
        }

        private static void notifyConnectTimeout(
                final DeviceConnectionStateListener listener, Device device) {
            listener.onDeviceConnectionFailed(device, FailureCode.BLE_CONNECTION_TIMEOUT);
        }

        private static void notifyReconnectFailed(
                final DeviceConnectionStateListener listener, Device device) {
            listener.onDeviceConnectionFailed(device, FailureCode.RECONNECT_STRATEGY_FAILED);
        }

        private static void notifyReconnectFailedAgain(
                final DeviceConnectionStateListener listener, Device device) {
            listener.onDeviceConnectionFailed(device, FailureCode.RECONNECT_STRATEGY_FAILED);
        }


    }

    /**
     * Blocks on the database load, then rebuilds devicesByAddress from the stored records and
     * either registers each device with GdiService or records its address as deferred.
     */
    public void loadPairedDevices() throws Exception {

        ListenableFuture<List<DeviceInfoRecord>> storedDevices =
                GHDeviceDatabaseManager.HOLDER.getInstance().getDeviceDatabase().deviceDao().loadAll();

        // getChecked blocks and rethrows a load failure as an Exception before the map is cleared,
        // so a failed read leaves the current devices in place.
        List<DeviceInfoRecord> deviceRecords = Futures.getChecked(storedDevices, Exception.class);

        // After a successful read, devices missing from the database also disappear from the map.
        devicesByAddress.clear();
        for (DeviceInfoRecord deviceRecord : deviceRecords) {
            try {
                DeviceInfoDTO deviceInfoDTO = deviceRecord.getDeviceInfo();
                LoggingDevice device = new LoggingDevice(deviceInfoDTO);

                // The device enters the map before registration, so if building PairingInfo or
                // registerDevice throws, the catch logs it and the device stays in the map.
                devicesByAddress.put(deviceRecord.getMacAddress(), device);

                final PairingInfo pairingInfo = new PairingInfo(
                        deviceInfoDTO.getMacAddress(),
                        deviceRecord.getFeatureMap(),
                        deviceRecord.getLoggingMap(),
                        deviceRecord.getSettings(),
                        true);

                // Other devices are not registered with the service now; only their
                // addresses are kept as deferred.
                if (BluetoothAdapters.isConnectable(device.macAddress) ||
                        DeviceModel.VIVOFIT_FAMILY.contains(device.model()) ||
                        device.model().name().equals("CANNONDALE_SPEED_SENSOR") ||
                        device.model().name().equals("INDEX_SMART_SCALE")) {
                    // Connectable addresses and the models that stay paired after a connect
                    // timeout are registered with the service right away.
                    GdiService.getInstance().getRemoteService().registerDevice(pairingInfo);
                } else {
                    deferredDeviceAddresses.add(deviceRecord.getMacAddress());
                }

            } catch (Exception e) {
                // A bad record is logged and skipped, so the remaining devices still load.
                LOG.error("Paired device could not be initialized [device=%s]", deviceRecord);
            }
        }
    }

    /**
     * Registers the broadcast receiver first, then loads the paired devices on the caller's
     * thread; an event handled before the load fills the map finds no device and is ignored.
     */
    public void registerReceivers() {

        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED");
        filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED");
        filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_TIMEOUT");
        filter.addAction("com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE");
        filter.addAction("com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ");
        filter.addAction("com.garmin.health.sdk.ACTION_GARMIN_DEVICE_XML_READ_FAILURE");

        ReceiverRegistry.getInstance().registerReceiver(
                new DeviceEventReceiver(),
                filter,
                BroadcastSender.getPermission(context),
                mainHandler);

        try {
            loadPairedDevices();
        } catch (Exception e) {
            // A load failure is logged, not rethrown, so the receiver stays registered with
            // whatever devices the map held before.
            LOG.error("Devices could not be initialized. exception=[%s]", e);
        }
    }

}
