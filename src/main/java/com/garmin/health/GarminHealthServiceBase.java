/*
 * Runs the SDK as an Android service that other processes reach through a binder, and gives
 * callers static helpers to start it and to check whether it is running or ready. A start request
 * carries the license and log level as intent extras; onStartCommand initializes the SDK from
 * them, registers a receiver for package changes and broadcasts a start or start-failed action.
 * Binder calls on ServiceBinder go to the device manager, and each remote listener is wrapped in a
 * forwarder kept in static maps keyed by the identifier it reports, so the same forwarder can be
 * found and removed later. After a client unbinds, a task scheduled five seconds later stops the
 * SDK and drops all kept listeners and tasks unless a client binds again first.
 */
package com.garmin.health;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.garmin.android.services.ForegroundServiceHelper;
import com.garmin.android.services.NotificationChannelConfig;
import com.garmin.android.services.NotificationData;
import com.garmin.function.Function;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;
import com.garmin.health.notification.NotificationManagerImpl;
import com.garmin.health.sdk.R;
import com.garmin.health.settings.ConnectIqItem;
import com.garmin.health.settings.SupportStatus;
import com.garmin.health.sync.AbstractSyncListener;
import com.garmin.health.sync.SyncListener;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Base class of the Garmin Health service that exposes the SDK to other processes through a binder.
 * <p>
 * Listeners registered by remote callers are wrapped and kept in maps keyed by the identifier the caller provides,
 * until they are removed again or the service is unbound and releases them.
 */
public abstract class GarminHealthServiceBase extends Service {

    /**
     * Shared prefix of the start and start-failed broadcast actions, so both actions begin with
     * the same service-qualified name.
     */
    private static final String ACTION_PREFIX = "com.garmin.health.GarminHealthService.";
    /**
     * Extra under which startGarminHealthService stores the base64 license and onStartCommand
     * reads it back; when it is absent, onStartCommand skips initialization.
     */
    private static final String LICENSE_EXTRA = "com.garmin.health.BASE64_LICENSE_EXTRA";
    /**
     * Extra holding the name of a LoggingLevel constant; onStartCommand passes it to
     * LoggingLevel.valueOf, so the text must match a constant name exactly.
     */
    private static final String LOG_LEVEL_EXTRA = "com.garmin.health.LOG_LEVEL_EXTRA";

    /**
     * Action broadcast when the service starts
     */
    final static String SERVICE_START_ACTION = ACTION_PREFIX + "SERVICE_START";

    /**
     * Action broadcast when the service fails to start
     */
    final static String SERVICE_START_FAILED_ACTION = ACTION_PREFIX + "SERVICE_START_FAILED";

    /**
     * Extra of the start failed intent holding the cause of the {@link GarminHealthInitializationException}.
     */
    final static String EXCEPTION_EXTRA = "com.garmin.health.EXCEPTION_EXTRA";

    /**
     * Logger shared by the instance code, the static helpers and all nested wrappers, created for
     * GarminHealthService rather than for this base class.
     */
    protected static final Logger log = Logger.forClass(GarminHealthService.class);
    /**
     * Static, so it outlives a single service instance; onStartCommand registers it only while
     * this is null, and onDestroy unregisters it and nulls it again.
     */
    private static BroadcastReceiver packageReceiver;
    /**
     * Set through setInitializedChecker and read by isReady; while it is null no service is
     * registered and isReady reports false. onDestroy sets it back to null.
     */
    private static Function<Void, Boolean> initializedChecker = null;
    /**
     * Forwarders for remote connection-state listeners, keyed by the identifier each remote
     * listener reports, so a later remove call with the same identifier finds the forwarder that
     * was actually given to the device manager. A second add with the same identifier replaces the
     * map entry.
     */
    private static final ConcurrentHashMap<Long, ConnectionStateForwarder> connectionListeners =
            new ConcurrentHashMap<>();
    /**
     * Paired-state forwarders, kept under the same identifier-keyed scheme as the connection
     * listeners.
     */
    private static final ConcurrentHashMap<Long, PairedStateForwarder> pairedStateListeners = new ConcurrentHashMap<>();
    /**
     * Pairing relays keyed by identifier; releaseListeners empties this map without unregistering
     * anything.
     */
    protected static final ConcurrentHashMap<Long, GarminHealthService.PairingCallbackRelay> deviceWrappers =
            new ConcurrentHashMap<>();
    /**
     * Running tasks keyed by identifier; releaseListeners cancels each one with interruption
     * before it clears the map.
     */
    protected static final ConcurrentHashMap<Long, Future> taskFutures = new ConcurrentHashMap<>();
    /**
     * Logging sync forwarders, keyed by the identifier of the remote SyncListener they wrap.
     */
    private static final ConcurrentHashMap<Long, LoggingSyncForwarder> loggingSyncListeners =
            new ConcurrentHashMap<>();

    private String getLogTag() {
        return LogTagFactory.create("GH#", "GarminHealthService", this);
    }

    /**
     * Tells whether the registered service reports the SDK as initialized.
     *
     * @return True if the service is ready to be used
     */
    public static boolean isReady() {
        // Copies the static field into a local once, so a clear in onDestroy between the null
        // check and the call can't leave a null to call.
        Function<Void, Boolean> checker = initializedChecker;
        // The checker asks the registered service over its binder; a RemoteException there yields
        // false, so a service that can't be reached reads as not ready.
        return checker != null && checker.apply(null);
    }

    /**
     * Each service instance gets its own binder from ServiceBinder.create, while the listener maps
     * that binder fills are static and shared.
     */
    private IBinder binder = ServiceBinder.create();
    /**
     * Delayed release scheduled by onUnbind; onBind and onRebind cancel it and set it back to null
     * when a client comes back within the delay.
     */
    private ScheduledFuture<?> pendingShutdown;

    /**
     * Calls the subclass stopSdk hook first, then detaches each kept forwarder from the device
     * manager before clearing its map, so the manager stops calling listeners whose callers have
     * gone. With an empty map the device manager is never looked up. Remote callers must register
     * all of their listeners again after a new bind.
     */
    private void releaseListeners() {
        stopSdk();

        for (ConnectionStateForwarder listener : connectionListeners.values()) {
            AbstractGarminHealth.requireDeviceManager().removeConnectionStateListener(listener);
        }
        connectionListeners.clear();

        for (PairedStateForwarder listener : pairedStateListeners.values()) {
            AbstractGarminHealth.requireDeviceManager().removePairedStateListener(listener);
        }
        pairedStateListeners.clear();

        for (LoggingSyncForwarder listener : loggingSyncListeners.values()) {
            AbstractGarminHealth.requireDeviceManager().removeLoggingSyncListener(listener);
        }
        loggingSyncListeners.clear();

        // Cancelling with true interrupts the thread of a task still running; a task that has
        // already finished is unaffected by the cancel.
        for (Future future : taskFutures.values()) {
            future.cancel(true);
        }
        taskFutures.clear();

        // Pairing relays are only dropped from the map here, with no unregister call.
        deviceWrappers.clear();
    }

    @Override
    public IBinder onBind(Intent intent) {
        log.info("GarminHealthService binding to Application");
        // A bind during the five-second grace period keeps the listeners: cancel(false) stops a
        // release that hasn't started yet but does not interrupt one already running.
        if (pendingShutdown != null) {
            pendingShutdown.cancel(false);
            pendingShutdown = null;
        }
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is static, so it is unregistered and nulled here so that the next
        // onStartCommand registers a fresh one.
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
        // Clearing the checker makes isReady report false from here on, before the SDK itself is
        // stopped.
        initializedChecker = null;
        AbstractGarminHealth.stop();
    }

    @Override
    public void onRebind(Intent intent) {
        log.info("GarminHealthService rebinding to Application");
        if (pendingShutdown != null) {
            pendingShutdown.cancel(false);
            pendingShutdown = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Either extra may be absent; without a license the SDK is not initialized, yet the
        // receiver is still registered and the start action is still broadcast.
        String base64 = intent.getStringExtra(LICENSE_EXTRA);
        String logLevel = intent.getStringExtra(LOG_LEVEL_EXTRA);

        if (base64 != null) {
            try {
                // The level is applied only while the SDK is not yet initialized, so a repeated
                // start with another level leaves the current level unchanged.
                if (logLevel != null && !AbstractGarminHealth.isInitialized()) {
                    AbstractGarminHealth.setLoggingLevel(AbstractGarminHealth.LoggingLevel.valueOf(logLevel));
                }
                GarminHealth.initialize(this, base64);
                // When isUsingGncsService reports true, notifications are enabled with the icon
                // from the app's metadata, falling back to the bundled logo.
                if (AbstractGarminHealth.isUsingGncsService(getApplicationContext())) {
                    NotificationManagerImpl.enableGncsNotifications(getApplicationContext(),
                            getMetaInt(getBaseContext(), "foreground_notification_icon", R.drawable.health_logo));
                }
            } catch (GarminHealthInitializationException e) {
                // The cause, or the exception itself when it has no cause, goes out as a
                // serializable extra; the regular start broadcast below is still sent afterwards.
                Intent startFailedIntent = new Intent(SERVICE_START_FAILED_ACTION);
                startFailedIntent.putExtra(EXCEPTION_EXTRA, e.getCause() != null ? e.getCause() : e);
                getBaseContext().sendBroadcast(startFailedIntent);
            }
        }

        // Registered only once while the static field is null; the handler ties onReceive to the
        // looper of the calling thread, which for onStartCommand is the main thread.
        if (packageReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry the package name in a package: URI, so the filter needs
            // this data scheme to match them at all.
            intentFilter.addDataScheme("package");
            packageReceiver = new PackageChangeReceiver();
            Looper looper = Looper.myLooper();
            registerReceiver(packageReceiver, intentFilter, null, new Handler(looper));
        }

        // Sent after every start command, whether initialization ran, failed or was skipped for
        // lack of a license.
        getBaseContext().sendBroadcast(new Intent(SERVICE_START_ACTION));
        return START_NOT_STICKY;// Service is not recreated if its process is killed.
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log.info("GarminHealthService unbinding to Application");
        // Listeners are released unless a client binds again within five seconds.
        pendingShutdown = ExecutorHolder.getScheduledExecutor().schedule(this::releaseListeners, 5L, TimeUnit.SECONDS);
        // Returning true makes the platform call onRebind when a client binds again.
        return true;
    }

    /**
     * Subclass hook that releaseListeners calls before it detaches any forwarder or cancels any
     * task.
     */
    public abstract void stopSdk();

    //region Logging and error handling methods
    public static void logRemoteException(RemoteException e) {
        // Chooses the message by exception type: a remote process that has died, a transaction too
        // large for the binder buffer, or anything else. The wrappers and callbacks in this class
        // log their failed remote calls through here instead of rethrowing.
        if (e instanceof DeadObjectException) {
            log.error("Garmin Health SDK attempted communication with a remote process that has died.", e);
        } else if (e instanceof TransactionTooLargeException) {
            log.error(
                    "Garmin Health SDK attempted communication between processes that was too large for the binder buffer.",
                    e);
        } else {
            log.error("Garmin Health SDK encountered a remote exception not otherwise identified.", e);
        }
    }

    //endregion

    /**
     * Starts the Garmin Health Service for the current context
     *
     * @param context The context to start from
     * @param base64  The base64 encoded license key to initialize the SDK
     * @param logLevel The level of logging to enable
     * @return The {@link Intent} used to start the service, may be null if the service was already running
     * @throws GarminHealthInitializationException Thrown if the foreground service helper fails to start
     */
    public static Intent startGarminHealthService(Context context, String base64, String logLevel)
            throws GarminHealthInitializationException {
        // Returns null and sends nothing when a service with this class name already runs, so the
        // license and log level of a second call are not delivered.
        if (isServiceRunning(context)) {
            return null;
        }
        Intent serviceIntent = new Intent(context, GarminHealthService.class);
        serviceIntent.putExtra(LICENSE_EXTRA, base64);
        serviceIntent.putExtra(LOG_LEVEL_EXTRA, logLevel);

        // The use_foreground_service metadata flag, false when it is absent or can't be read,
        // chooses between starting through the foreground helper and a plain startService.
        if (getMetaBoolean(context, "use_foreground_service", false)) {
            NotificationData notification = buildForegroundNotification(context);
            NotificationChannelConfig notificationChannel = buildNotificationChannel(context);
            // Completed by ForegroundHelperCallback: set on broker ready, already running or start
            // succeeded, and failed on disconnect, security error or illegal state error.
            SettableFuture<Void> startFuture = SettableFuture.create();
            // When the helper is already connected, the wait is skipped and the service intent
            // goes straight to the helper.
            if (!ForegroundServiceHelper.INSTANCE.isConnected()) {
                ForegroundServiceHelper.INSTANCE.startForegroundService(context, notification, notificationChannel,
                        new ForegroundHelperCallback(startFuture));
                // Blocks the caller for up to ten seconds. A helper failure (a security or illegal
                // state error among them) or a timeout reaches the caller as
                // GarminHealthInitializationException, with the failure as its cause.
                try {
                    startFuture.get(10L, TimeUnit.SECONDS);
                } catch (ExecutionException e) {
                    // Unwraps the helper's own exception, so the caller sees that exception as the
                    // cause rather than the ExecutionException.
                    throw new GarminHealthInitializationException("Foreground Service Helper failed to start.", e.getCause());
                } catch (InterruptedException | TimeoutException e) {
                    if (e instanceof InterruptedException) {
                        // Restores the interrupt status so code further up the caller's stack can
                        // still see the interruption.
                        Thread.currentThread().interrupt();
                    }
                    throw new GarminHealthInitializationException("Foreground Service Helper failed to start.", e);
                }
            }
            // The same intent carrying the license and log level extras is used on both paths, so
            // onStartCommand reads them in either case.
            ForegroundServiceHelper.INSTANCE.startAdditionalService(context, serviceIntent, null);
        } else {
            context.startService(serviceIntent);
        }
        return serviceIntent;
    }

    /**
     * Check if the Garmin Health Service is currently running
     *
     * @param context The context (activity, service, receiver, etc...) to check from
     * @return True if the service is running, false otherwise
     */
    public static boolean isServiceRunning(Context context) {
        // Asks the platform for the list of running services; Integer.MAX_VALUE removes the cap on
        // the number of entries returned, so no running instance is left out of the scan.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares the class name only, so the match does not depend on which process hosts
            // the service.
            if (GarminHealthService.class.getName().equals(service.service.getClassName())) {
                return true;
            }

        }
        return false;
    }

    /**
     * Registers the service that isReady consults, or unregisters it when null is passed; the
     * lambda captures the service, so each later check goes over its binder.
     */
    public static void setInitializedChecker(IGarminHealthService healthService) {
        initializedChecker = healthService == null ? null : v -> checkInitialized(healthService, v);
    }

    /**
     * The Void argument only fits the Function shape and is ignored; any RemoteException counts as
     * not initialized instead of propagating.
     */
    private static Boolean checkInitialized(IGarminHealthService healthService, Void unused) {
        try {
            return healthService.isInitialized();
        } catch (RemoteException e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Binder stub that remote callers use; each method looks up the device manager on every call
     * and converts between the remote interfaces and the local listener and device types.
     */
    protected abstract static class ServiceBinder extends IGarminHealthService.Stub {

        public static ServiceBinder create() {
            // Returns the RealTimeServiceStub from GarminHealthService, so every binder this
            // service hands out is that subclass.
            return new GarminHealthService.RealTimeServiceStub();
        }

        //region Paired Device Management Methods

        @Override
        public List<String> getPairedDeviceAddresses() throws RemoteException {
            // Returns the address of each paired device in the set's iteration order, or an empty
            // list when the manager reports null.
            List<String> ids = new ArrayList<>();
            Set<Device> paired = AbstractGarminHealth.requireDeviceManager().getPairedDevices();
            if (paired == null) {
                return Collections.emptyList();
            }

            for (Device device : paired) {
                ids.add(device.address());
            }
            return ids;
        }

        @Override
        public boolean forget(String uniqueId) throws RemoteException {
            // The manager's answer for the given identifier is returned to the remote caller as it
            // is.
            return AbstractGarminHealth.requireDeviceManager().forget(uniqueId);
        }

        @Override
        public boolean addPairedStateListener(IPairedStateListener stateListener) throws RemoteException {
            // Keyed by the identifier the remote listener reports, so a later remove works with
            // any listener object that reports the same identifier.
            long callbackId = stateListener.getIdentifier();
            // PairedStateForwarder is abstract, so the forwarder actually created is the
            // ConnectionWrapper subclass from GarminHealthService.
            PairedStateForwarder forwarder = new GarminHealthService.ConnectionWrapper(stateListener);
            boolean success = (AbstractGarminHealth.requireDeviceManager()).addPairedStateListener(forwarder);
            // Only a forwarder the manager accepted is kept, so a rejected add leaves no entry for
            // releaseListeners to detach later.
            if (success) {
                pairedStateListeners.put(callbackId, forwarder);
            }
            return success;
        }

        @Override
        public boolean removePairedStateListener(IPairedStateListener stateListener) throws RemoteException {
            long callbackId = stateListener.getIdentifier();
            // An unknown identifier returns false without calling the manager; the entry is
            // removed only when the manager confirms the removal, so after a failed removal the
            // entry stays for releaseListeners.
            PairedStateForwarder forwarder = pairedStateListeners.get(callbackId);
            boolean success = false;
            if (forwarder != null) {
                success = (AbstractGarminHealth.requireDeviceManager()).removePairedStateListener(forwarder);
            }

            if (success) {
                pairedStateListeners.remove(callbackId);
            }
            return success;
        }

        @Override
        public IDeviceProxy getDevice(String unitId) throws RemoteException {
            // A device the manager doesn't know is returned as null, not as an error wrapper.
            Device device = AbstractGarminHealth.requireDeviceManager().getDevice(unitId);
            if (device == null) {
                return null;
            } else {
                return DeviceWrapper.buildDeviceWrapper(device);
            }
        }

        //endregion

        //region Cached Data Management Methods

        @Override
        public void getLoggedDataForDevice(String deviceId, long startDate, long endDate,
                IResultCallback resultCallback) throws RemoteException {
            // ParcelableResult.consumerFor adapts the remote callback so that the logged data
            // comes back as parcelable results across the binder.
            AbstractGarminHealth.requireDeviceManager().getLoggedDataForDevice(deviceId, startDate, endDate,
                    ParcelableResult.consumerFor(resultCallback));
        }

        @Override
        public void hasLoggedData(String deviceId, IResultCallback callback) throws RemoteException {
            // booleanConsumerFor adapts the remote callback to receive the manager's yes-or-no
            // answer.
            AbstractGarminHealth.requireDeviceManager()
                    .hasLoggedData(deviceId, ParcelableResult.booleanConsumerFor(callback));
        }

        @Override
        public void hasLoggedDataInRange(String deviceId, long startDate, long endDate, IResultCallback callback)
                throws RemoteException {
            // Same as hasLoggedData, but limited to the start and end values, which are passed to
            // the manager unchanged.
            AbstractGarminHealth.requireDeviceManager()
                    .hasLoggedData(deviceId, startDate, endDate, ParcelableResult.booleanConsumerFor(callback));
        }
        //endregion

        //region Custom Logging Management Methods

        @Override
        public void getLoggingState(String deviceId, DataSource source, IResultCallback callback)
                throws RemoteException {
            // The status arrives asynchronously from the manager and is handed to
            // deliverLoggingStatus, which sends it to the remote callback.
            AbstractGarminHealth.requireDeviceManager()
                    .getLoggingState(deviceId, source, status -> { deliverLoggingStatus(callback, status); });
        }

        private static void deliverLoggingStatus(IResultCallback callback, LoggingStatus status) {
            try {
                // Passing the runtime class lets the parcelable result carry whichever
                // LoggingStatus subtype the manager produced; a failed delivery is only logged.
                callback.onResult(new ParcelableResult<>(status, status.getClass()));
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void setLoggingState(String deviceId, DataSource source, boolean startLogging,
                IResultCallback callback) throws RemoteException {
            // Results pass through deliverLoggingStatusOrStop, which switches logging off again if
            // the remote caller can't be reached.
            AbstractGarminHealth.requireDeviceManager()
                    .setLoggingState(deviceId, source, startLogging, status -> {
                        deliverLoggingStatusOrStop(callback, deviceId, source, status);
                    });
        }

        // If the caller can't be reached, logging is switched off again.
        private static void deliverLoggingStatusOrStop(IResultCallback callback, String deviceId, DataSource source,
                LoggingStatus status) {
            try {
                callback.onResult(new ParcelableResult<>(status, status.getClass()));
            } catch (RemoteException e) {
                logRemoteException(e);
                // Sends a stop request for the same device and source; its status is thrown away,
                // since no caller is left to receive it.
                AbstractGarminHealth.requireDeviceManager()
                        .setLoggingState(deviceId, source, false,
                                (final LoggingStatus status1) -> { ignoreStopStatus(status1); });
            }
        }

        /**
         * Discards the status of the follow-up stop request.
         */
        private static void ignoreStopStatus(LoggingStatus status) {}

        @Override
        public void setLoggingStateWithInterval(String deviceId, DataSource source, boolean startLogging,
                int samplePeriodMs, IResultCallback callback) throws RemoteException {
            // Same as setLoggingState, with the sample period in milliseconds passed to the
            // manager as given.
            AbstractGarminHealth.requireDeviceManager()
                    .setLoggingStateWithInterval(deviceId, source, startLogging, samplePeriodMs, status -> {
                        deliverIntervalLoggingStatusOrStop(callback, deviceId, source, samplePeriodMs, status);
                    });
        }

        // If the caller can't be reached, logging is switched off again.
        private static void deliverIntervalLoggingStatusOrStop(IResultCallback callback, String deviceId,
                DataSource source, int samplePeriodMs, LoggingStatus status) {
            try {
                callback.onResult(new ParcelableResult<>(status, status.getClass()));
            } catch (RemoteException e) {
                logRemoteException(e);
                // The follow-up stop repeats the original sample period, with startLogging set to
                // false.
                AbstractGarminHealth.requireDeviceManager()
                        .setLoggingStateWithInterval(deviceId, source, false, samplePeriodMs,
                                (final LoggingStatus status1) -> { ignoreIntervalStopStatus(status1); });
            }
        }

        /**
         * Discards the status of the follow-up interval stop request.
         */
        private static void ignoreIntervalStopStatus(LoggingStatus status) {}

        //endregion

        //region Listener Methods

        @Override
        public boolean addLoggingSyncListener(SyncListener listener) throws RemoteException {
            // Keyed by the identifier of the remote SyncListener, following the same add scheme as
            // the paired-state listeners.
            long callbackId = listener.getIdentifier();
            LoggingSyncForwarder forwarder = new LoggingSyncForwarder(listener);
            // Only an accepted forwarder is stored, so a refused add leaves no map entry behind.
            boolean success = AbstractGarminHealth.requireDeviceManager().addLoggingSyncListener(forwarder);
            if (success) {
                loggingSyncListeners.put(callbackId, forwarder);
            }
            return success;
        }

        @Override
        public boolean removeLoggingSyncListener(SyncListener listener) throws RemoteException {
            // An unknown identifier returns false; the map entry goes only after the manager
            // confirms the removal.
            long callbackId = listener.getIdentifier();
            LoggingSyncForwarder forwarder = loggingSyncListeners.get(callbackId);
            boolean success = false;
            if (forwarder != null) {
                success = AbstractGarminHealth.requireDeviceManager().removeLoggingSyncListener(forwarder);
            }
            if (success) {
                loggingSyncListeners.remove(callbackId);
            }
            return success;
        }

        @Override
        public boolean isInitialized() throws RemoteException {
            // Answers from the SDK state in this process; setInitializedChecker wraps this call so
            // that isReady can ask it.
            return AbstractGarminHealth.isInitialized();
        }

        @Override
        public boolean addConnectionStateListener(IConnectionStateListener listener) throws RemoteException {
            // The identifier links this add to a later removeConnectionStateListener call from the
            // same remote listener.
            long callbackId = listener.getIdentifier();
            ConnectionStateForwarder proxy = new ConnectionStateForwarder(listener);
            // Stored only when the manager accepts the forwarder.
            boolean success = AbstractGarminHealth.requireDeviceManager().addConnectionStateListener(proxy);
            if (success) {
                connectionListeners.put(callbackId, proxy);
            }
            return success;
        }

        @Override
        public boolean removeConnectionStateListener(IConnectionStateListener listener) throws RemoteException {
            // Looks up the forwarder stored under the identifier; the remote proxy itself is never
            // handed to the manager.
            long callbackId = listener.getIdentifier();
            ConnectionStateForwarder proxy = connectionListeners.get(callbackId);
            boolean success = false;
            if (proxy != null) {
                success = AbstractGarminHealth.requireDeviceManager().removeConnectionStateListener(proxy);
            }
            if (success) {
                connectionListeners.remove(callbackId);
            }
            return success;
        }
        //endregion
    }

    //region PackageChangeReceiver
    // Restarts the SDK when the Garmin Connect app is installed or removed.
    private static class PackageChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The changed package's name is the scheme-specific part of the package: URI; an
            // intent with no data gives null, which matches nothing.
            String pkgName =
                    intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
            // Only this one package name triggers the restart, whether it was added or removed.
            if (Objects.equals(pkgName, "com.garmin.android.apps.connectmobile")) {
                // The SDK is stopped before the restart, so the restart begins from a stopped
                // state.
                AbstractGarminHealth.stop();
                AbstractGarminHealth.restart();
            }
        }
    }
    //endregion

    //region Listener Wrappers and Call Wrappers
    //region Connection state listener wrappers
    private static class ConnectionStateForwarder implements DeviceConnectionStateListener {
        /**
         * Remote listener that every connection event is relayed to.
         */
        private final IConnectionStateListener listener;

        public ConnectionStateForwarder(IConnectionStateListener proxy) {
            listener = proxy;
        }

        @Override
        public void onDeviceConnected(Device device) {
            // Each event wraps the local device in a new binder stub before sending it; a failed
            // remote call is logged and the event dropped, so the manager never sees the error.
            try {
                IDeviceProxy outgoingDevice = DeviceWrapper.buildDeviceWrapper(device);
                listener.onDeviceConnected(outgoingDevice);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onDeviceConnectionFailed(Device device, FailureCode failureCode) {
            try {
                IDeviceProxy outgoingDevice = DeviceWrapper.buildDeviceWrapper(device);
                listener.onDeviceConnectionFailed(outgoingDevice, failureCode);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onDeviceDisconnected(Device device) {
            try {
                IDeviceProxy outgoingDevice = DeviceWrapper.buildDeviceWrapper(device);
                listener.onDeviceDisconnected(outgoingDevice);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }
    //endregion

    //region Paired state listener wrappers
    protected abstract static class PairedStateForwarder implements DevicePairedStateListener {
        /**
         * Protected so the GarminHealthService subclass can reach the remote listener directly.
         */
        protected final IPairedStateListener handle;

        public PairedStateForwarder(IPairedStateListener handle) {
            this.handle = handle;
        }

        @Override
        public void onDevicePaired(Device device) {
            // Wraps the device in a fresh binder stub for the remote listener; a failed call is
            // only logged.
            try {
                IDeviceProxy outgoingDevice = DeviceWrapper.buildDeviceWrapper(device);
                handle.onDevicePaired(outgoingDevice);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onDeviceSetupComplete(Device device) {
            try {
                IDeviceProxy outgoingDevice = DeviceWrapper.buildDeviceWrapper(device);
                handle.onDeviceSetupComplete(outgoingDevice);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onDeviceUnpaired(String unitId) {
            try {
                // The notification is updated before the relay, so it changes even when the remote
                // call then fails.
                DeviceServiceManager.updateNotification(false, "Device Unpaired.");
                handle.onDeviceUnpaired(unitId);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }
    //endregion

    //region Logging and Loading Listener Wrappers
    protected abstract static class SyncListenerForwarder implements AbstractSyncListener {
        /**
         * Remote listener that all sync events are mapped onto.
         */
        private final SyncListener listener;

        public SyncListenerForwarder(SyncListener resultCallback) {
            this.listener = resultCallback;
        }

        @Override
        public void onSyncStarted(Device device) {
            // Sync events map onto the remote listener as follows: started to onStart, complete to
            // onFinish, failed to onResult with a CommandResult built from the cause, and progress
            // to onProgress.
            try {
                listener.onStart(DeviceWrapper.buildDeviceWrapper(device));
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onSyncComplete(Device device) {
            try {
                listener.onFinish(DeviceWrapper.buildDeviceWrapper(device));
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onSyncFailed(Device device, Exception cause) {
            try {
                // The failure cause is wrapped in a CommandResult so that it can cross the binder.
                listener.onResult(DeviceWrapper.buildDeviceWrapper(device), new CommandResult(cause));
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public void onSyncProgress(Device device, int progress) {
            try {
                // The progress value is passed through unchanged.
                listener.onProgress(DeviceWrapper.buildDeviceWrapper(device), progress);
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }
    }

    /**
     * Concrete forwarder created by addLoggingSyncListener; it only adds the LoggingSyncListener
     * type, so the manager can accept it as a logging sync listener.
     */
    protected static class LoggingSyncForwarder extends SyncListenerForwarder implements LoggingSyncListener {
        public LoggingSyncForwarder(SyncListener resultCallback) {
            super(resultCallback);
        }
    }
    //endregion

    //region Device wrapper class
    protected abstract static class DeviceWrapper extends IDeviceProxy.Stub {

        /**
         * Null for error wrappers, which carry only an error; the accessor methods below read this
         * field.
         */
        protected final Device device;
        /**
         * Set only by the throwable constructor, null for device wrappers, and returned as is by
         * getError.
         */
        private final CommandResult error;

        public DeviceWrapper(Throwable error) {
            this.device = null;
            this.error = new CommandResult(error);
        }

        protected DeviceWrapper(Device device) {
            this.device = device;
            this.error = null;
        }

        public static DeviceWrapper buildDeviceWrapper(Device device) {
            // This class is abstract, so both factories build the DeviceServiceStub from
            // GarminHealthService.
            return new GarminHealthService.DeviceServiceStub(device);
        }

        public static DeviceWrapper buildErrorWrapper(Throwable error) {
            return new GarminHealthService.DeviceServiceStub(error);
        }

        @Override
        public String address() throws RemoteException {
            return device.address();
        }

        @Override
        public DeviceModel model() throws RemoteException {
            return device.model();
        }

        @Override
        public CommandResult getError() throws RemoteException {
            return error;
        }

        @Override
        public int firmwareVersion() throws RemoteException {
            return device.firmwareVersion();
        }

        @Override
        public long unitId() throws RemoteException {
            return device.unitId();
        }

        @Override
        public int image() throws RemoteException {
            return device.image();
        }

        @Override
        public String friendlyName() throws RemoteException {
            return device.friendlyName();
        }

        @Override
        public void batteryPercentage(final IResultCallback callback) throws RemoteException {
            // The device's future completes later; the callback then answers on the shared
            // executor with the percentage or with a CommandResult describing the failure, so the
            // caller tells the two apart by the result's type.
            Futures.addCallback(device.batteryPercentage(), new FutureCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    try {
                        callback.onResult(new ParcelableResult<>(result));
                    } catch (RemoteException e) {
                        logRemoteException(e);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    try {
                        callback.onResult(new ParcelableResult<>(new CommandResult(t), CommandResult.class));
                    } catch (RemoteException e) {
                        logRemoteException(e);
                    }
                }
            }, ExecutorHolder.getExecutor());
        }

        @Override
        public SupportStatus batteryPercentageSupportStatus() throws RemoteException {
            return device.batteryPercentageSupportStatus();
        }

        @Override
        public SetupState setupState() throws RemoteException {
            return device.setupState();
        }

        @Override
        public ConnectionState connectionState() throws RemoteException {
            return device.connectionState();
        }

        @Override
        public SupportStatus dataLoggingSupportStatus() throws RemoteException {
            return device.dataLoggingSupportStatus();
        }

        @Override
        public List<DataSource> supportedLoggingTypes() throws RemoteException {
            Set<DataSource> types = device.supportedLoggingTypes();
            // The set is copied into a new list because the binder interface returns a list; null
            // stays null, and the order is the set's iteration order.
            return types == null ? null : new ArrayList<>(types);
        }

        @Override
        public SupportStatus notificationSupportStatus() throws RemoteException {
            return device.notificationSupportStatus();
        }

        @Override
        public SupportStatus connectIqLaunchSupportStatus() throws RemoteException {
            return device.connectIqLaunchSupportStatus();
        }

        @Override
        public void getLaunchableConnectIqApps(final IResultCallback callback) throws RemoteException {
            Futures.addCallback(device.getLaunchableConnectIqApps(), new FutureCallback<List<ConnectIqItem>>() {
                @Override
                public void onSuccess(@NullableDecl List<ConnectIqItem> result) {
                    try {
                        // The list is parcelled with ConnectIqItem.CREATOR; the result may be
                        // null, as the annotation allows.
                        callback.onResult(new ParcelableResult<>(result, ConnectIqItem.CREATOR));
                    } catch (RemoteException e) {
                        logRemoteException(e);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    try {
                        callback.onResult(new ParcelableResult<>(new CommandResult(t), CommandResult.class));
                    } catch (RemoteException e) {
                        logRemoteException(e);
                    }
                }
            }, ExecutorHolder.getExecutor());
        }

        @Override
        public void launchConnectIqApp(final IResultCallback callback, final ConnectIqItem appId)
                throws RemoteException {
            // Uses the same success-or-CommandResult pattern as batteryPercentage, with a boolean
            // result.
            Futures.addCallback(device.launchConnectIqApp(appId), new FutureCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    try {
                        callback.onResult(new ParcelableResult<>(result));
                    } catch (RemoteException e) {
                        logRemoteException(e);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    try {
                        callback.onResult(new ParcelableResult<>(new CommandResult(t), CommandResult.class));
                    } catch (RemoteException e) {
                        logRemoteException(e);
                    }
                }
            }, ExecutorHolder.getExecutor());
        }

    }
    //endregion

    //region Foreground Task Wrapper
    protected static class ForegroundTaskWrapper extends IFutureProxy.Stub {
        /**
         * Local future that the remote side controls through this stub; cancel and the state
         * queries pass straight through to it.
         */
        private final Future task;

        public ForegroundTaskWrapper(Future task) {
            this.task = task;
        }

        @Override
        public void runTask(final ITaskCallback callback, final int timeoutSeconds) throws RemoteException {
            // The wait runs on the shared executor so that the binder call returns at once; the
            // outcome reaches the caller only through the callback.
            ExecutorHolder.getExecutor().submit(() -> {
                awaitTask(timeoutSeconds, callback);
            });
        }

        // A timeout of zero waits without limit.
        private void awaitTask(int timeoutSeconds, ITaskCallback callback) {
            try {
                if (timeoutSeconds == 0) {
                    // getChecked wraps a task failure, an interruption and, in the timed form, a
                    // timeout into a CommandResult, which is then reported through onError. For
                    // example, a timeout of 30 fails with a CommandResult after thirty seconds if
                    // the task has not finished.
                    Futures.getChecked(task, CommandResult.class);
                } else {
                    Futures.getChecked(task, CommandResult.class, timeoutSeconds, TimeUnit.SECONDS);
                }
                callback.onComplete();
            } catch (CommandResult e) {
                try {
                    callback.onError(e);
                } catch (RemoteException e1) {
                    logRemoteException(e1);
                }
            } catch (CancellationException e) {
                try {
                    callback.onError(new CommandResult(e));
                } catch (RemoteException e1) {
                    logRemoteException(e1);
                }
            } catch (RemoteException e) {
                logRemoteException(e);
            }
        }

        @Override
        public boolean cancel(boolean interrupt) throws RemoteException {
            // Cancelling here ends the wait of any runTask in progress, which then reports a
            // CommandResult through onError.
            return task.cancel(interrupt);
        }

        @Override
        public boolean isCancelled() throws RemoteException {
            return task.isCancelled();
        }

        @Override
        public boolean isDone() throws RemoteException {
            return task.isDone();
        }
    }
    //endregion

    //region Auth Completion Callback Wrapper
    protected static class AuthCallbackWrapper extends IAuthCompletion.AuthCompletionStub {

        /**
         * Local completion that receives whatever the remote caller sends.
         */
        private final AuthCompletion completion;

        public AuthCallbackWrapper(AuthCompletion completion) {
            this.completion = completion;
        }

        @Override
        public void setPasskey(int passkey) throws RemoteException {
            // Hands the passkey from the remote caller to the local completion unchanged.
            completion.setPasskey(passkey);
        }
    }
    //endregion

    //region Auth Completion Retry Wrapper

    protected static class AuthRetryWrapper extends IAuthRetryCompletion.Stub {
        private final AuthRetryCompletion completion;

        public AuthRetryWrapper(AuthRetryCompletion completion) {
            this.completion = completion;
        }

        @Override
        public void shouldRetry(boolean retry) throws RemoteException {
            // Relays the remote caller's retry decision to the local completion.
            completion.shouldRetry(retry);
        }
    }
    //endregion

    //endregion

    //region Local Utilities
    public static boolean getMetaBoolean(Context context, String name, boolean fallback) {
        // Reads the app's own manifest metadata under the com.garmin.health. prefix, so
        // use_foreground_service is read from com.garmin.health.use_foreground_service. Any
        // failure, including a missing metaData bundle, returns the fallback.
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getBoolean("com.garmin.health." + name, fallback);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static String getMetaString(Context context, String name, String fallback) {
        // Same prefix and fallback rule as getMetaBoolean, for string values.
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.garmin.health." + name, fallback);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static int getMetaInt(Context context, String name, int fallback) {
        // Same prefix and fallback rule as getMetaBoolean, for int values such as drawable
        // resource ids.
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getInt("com.garmin.health." + name, fallback);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static NotificationData buildForegroundNotification(Context context) {
        // Title and icon come from metadata with built-in defaults; the notification id and
        // message are fixed.
        String title = getMetaString(context, "foreground_notification_title", "Garmin Health Service");
        int iconId = getMetaInt(context, "foreground_notification_icon", R.drawable.health_logo);
        return NotificationData.notificationFactory.create(
                /* notificationId */ 0x29DD,
                title,
                /* message */ "Attempting to communicate with Garmin devices...", iconId
        );
    }

    private static NotificationChannelConfig buildNotificationChannel(Context context) {
        String name = getMetaString(context, "notification_channel_name", "Garmin Health Service");
        String description = getMetaString(context, "notification_channel_description",
                "Channel for notification related to the Garmin Health SDK on Behalf of "
                        + "Partner Applications");
        // The fixed suffix is appended straight onto the package name, so each app gets its own
        // channel id.
        String channelId = context.getPackageName() + "GARMIN_HEALTH_SERVICE_CHANNEL";
        return new NotificationChannelConfig(name, description, channelId);
    }

    private static class ForegroundHelperCallback implements ForegroundServiceHelper.StateListener {
        /**
         * SettableFuture accepts only the first outcome, so a callback after the first one leaves
         * an earlier success or failure unchanged.
         */
        private final SettableFuture<Void> future;

        public ForegroundHelperCallback(SettableFuture<Void> future) {
            this.future = future;
        }

        @Override
        public void onBrokerReady() {
            log.debug("Foreground Service Helper Connected.");
            // Broker ready counts as success, so the waiting start call goes on.
            future.set(null);
        }

        @Override
        public void onServiceDisconnected() {
            log.debug("Foreground Service Helper Disconnected.");
            // A disconnect fails the wait with a RemoteException, which reaches the caller as the
            // cause of the initialization exception.
            future.setException(new RemoteException("Broker Service Disconnected"));
        }

        @Override
        public void onSecurityError() {
            log.error("Foreground Service Helper Security Exception.");
            // Fails the wait with a SecurityException, passed on to the caller as the cause.
            future.setException(new SecurityException("Broker Security Disconnected"));
        }

        @Override
        public void onIllegalStateError() {
            log.debug("Foreground Service Helper Illegal State Exception.");
            // An illegal state error is reported as bad metadata values for the service
            // notification.
            future.setException(new IllegalStateException("Bad values in metadata tags for service notification"));
        }

        @Override
        public void onAlreadyRunning() {
            log.debug("Foreground Service Helper Was Already Started.");
            // An already running helper counts as success, the same as a fresh start.
            future.set(null);
        }

        @Override
        public void onStartSucceeded() {
            log.debug("Foreground Service Helper Started.");
            // A completed start releases the caller blocked in startGarminHealthService.
            future.set(null);
        }
    }
    //endregion
}
