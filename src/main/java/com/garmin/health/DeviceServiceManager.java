/*
 * Client side of a bound health service. Each public operation gets the service binder through
 * getService, which throws RemoteException once the death future has fired, and turns that failure
 * into false, null, a failed future or an ERROR_SERVICE_DISCONNECTED status. Listener registration
 * wraps the caller's listener in a binder stub and keeps the wrapper in a static set only after
 * the service accepts it. Incoming callbacks are posted to the main looper. Logging requests stay
 * tracked until the service answers, so disconnectAll can fail or notify whatever is still
 * outstanding. Logged data is fetched window by window, re-split when the binder rejects a window,
 * and merged before delivery.
 */
package com.garmin.health;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.garmin.android.services.ForegroundServiceHelper;
import com.garmin.function.Consumer;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The collections below are static, so they are shared by every instance, and one disconnectAll
 * call clears registrations made through any manager.
 */
public abstract class DeviceServiceManager extends DeviceManager {

    private static final Logger logger = Logger.forClass(DeviceServiceManager.class);

    /**
     * Each constructor replaces this with a new handler on the same main looper; everything posted
     * through it runs on the main thread.
     */
    protected static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only used as a monitor, so that the two showMessage calls in updateServiceNotification stay
     * together.
     */
    private static final Object syncLock = new byte[0];

    /**
     * Read from the "use_foreground_service" meta-data in every constructor; while false,
     * updateNotification does nothing.
     */
    private static boolean useForegroundService = false;

    private static final CopyOnWriteArraySet<ConnectionStateCallback> connectionStateCallbacks = new CopyOnWriteArraySet<>();

    private static final CopyOnWriteArraySet<PairedStateCallback> pairedStateCallbacks = new CopyOnWriteArraySet<>();

    /**
     * Futures of logging-state requests still waiting for a reply; disconnectAll fails each one
     * and empties the set.
     */
    private static final CopyOnWriteArraySet<SettableFuture> loggingFutures = new CopyOnWriteArraySet<>();

    static CopyOnWriteArraySet<Consumer<LoggingStatus>> getLoggingConsumers() {
        return loggingConsumers;
    }

    /**
     * Status consumers of those pending requests; on disconnect each one gets an
     * ERROR_SERVICE_DISCONNECTED status with no data source.
     */
    private static final CopyOnWriteArraySet<Consumer<LoggingStatus>> loggingConsumers = new CopyOnWriteArraySet<>();

    /**
     * disconnectAll marks every entry as locally cancelled and then empties the set.
     */
    protected static final CopyOnWriteArraySet<CancellableServiceFuture> pendingFutures = new CopyOnWriteArraySet<>();

    /**
     * Keyed by the System.nanoTime value taken at construction. An entry lives from construction
     * until setPasskey, and only during that span can the parcel creator resolve its id.
     */
    protected static final ConcurrentHashMap<Long, PasskeyCompletion> passkeyCompletions = new ConcurrentHashMap<>();

    protected static final ConcurrentHashMap<Long, RetryCompletion> retryCompletions = new ConcurrentHashMap<>();

    protected static final CopyOnWriteArraySet<LoggingSyncBridge.ListenerWrapper> loggingSyncCallbacks = new CopyOnWriteArraySet<>();

    /**
     * Handle of the pending paired-device summary. Null when none is scheduled, and cancelled by
     * the next updateNotification.
     */
    private static ScheduledFuture<Void> scheduledNotification = null;

    protected final Context context;
    /**
     * Atomic because clearService runs on an executor thread while getService reads the reference
     * from other threads.
     */
    private AtomicReference<IGarminHealthService> serviceRef = new AtomicReference<>();

    /**
     * Window sizes are divided by this when a chunk is too large for the binder; integer division,
     * so 78125 becomes 15625.
     */
    private int retryDivisor = 5;
    /**
     * 5 to the power 7, which is 78125, in the same units as the fromTime and toTime passed to
     * getLoggedDataForDevice.
     */
    private int defaultLoggingInterval = (int) Math.pow(5, 7);

    public DeviceServiceManager(Context context,
                                IGarminHealthService service,
                                SettableFuture<Void> waitForDeathFuture) {
        this.context = context;
        serviceRef.set(service);
        mainHandler = new Handler(Looper.getMainLooper());

        useForegroundService = GarminHealthServiceBase.getMetaBoolean(context, "use_foreground_service", false);
        // addListener runs on any completion of the death future, success or failure. From then
        // on, getService throws RemoteException on every call.
        waitForDeathFuture.addListener(this::clearService, ExecutorHolder.getExecutor());
    }

    private void clearService() {
        this.serviceRef.set(null);
    }

    private static class ServiceFutureCallback extends ITaskCallback.Stub {
        private final SettableFuture<Void> future;

        public ServiceFutureCallback(SettableFuture<Void> future) {
            this.future = future;
        }

        @Override
        public void onFailure(CommandResult result) throws RemoteException {
            // The future then fails, and ServiceFutureCallback's owner sees the cause wrapped in
            // the ExecutionException thrown by future.get.
            future.setException(result.getCause());
        }

        @Override
        public void onSuccess() throws RemoteException {
            future.set(null);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    protected static class SneakyThrow {
        /**
         * The cast is unchecked and erased at run time, so the original throwable is rethrown
         * unchanged. At the call below, T is inferred as RuntimeException, so callers need no
         * throws clause even for checked exceptions.
         */
        private static <T extends Throwable> void sneakyThrow(Throwable exception, Object dummy) throws T {
            throw (T) exception;
        }

        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        public static void throwUnchecked(Throwable exception) {
            SneakyThrow.sneakyThrow(exception, null);
        }
    }

    /**
     * A Future view of a remote task. Once disconnectAll has set the local flag, every method
     * answers locally and never calls the proxy again.
     */
    protected static class CancellableServiceFuture implements Future<Void> {
        private final IFutureProxy remote;
        private boolean cancelled = false;

        public CancellableServiceFuture(IFutureProxy remote) {
            this.remote = remote;
        }

        public void markLocallyCancelled() {
            this.cancelled = true;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            if (cancelled) {
                return false;
            }

            try {
                // An unreachable proxy counts as "not cancelled by this call".
                return remote.cancel(mayInterruptIfRunning);
            } catch (RemoteException e) {
                return false;
            }
        }

        @Override
        public boolean isCancelled() {
            if (cancelled) {
                return true;
            }

            try {
                // An unreachable proxy is reported as cancelled so that pollers stop waiting on
                // it.
                return remote.isCancelled();
            } catch (RemoteException e) {
                return true;
            }
        }

        @Override
        public boolean isDone() {
            if (cancelled) {
                return true;
            }

            try {
                // An unreachable proxy is reported as done, for the same reason.
                return remote.isDone();
            } catch (RemoteException e) {
                return true;
            }
        }

        @Override
        public Void get() throws ExecutionException, InterruptedException {
            if (cancelled) {
                // A locally cancelled future yields null from both get methods; it does not throw
                // CancellationException.
                return null;
            }

            try {
                // Passes a zero timeout to the remote. A TimeoutException is rewrapped as
                // ExecutionException, so callers of this overload never see TimeoutException.
                return get(0, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                throw new ExecutionException(e);
            }
        }

        @Override
        public Void get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
            if (cancelled) {
                return null;
            }

            SettableFuture<Void> future = SettableFuture.create();
            try {
                // The timeout is cut to whole seconds and cast to int, so 1500 ms becomes 1 and
                // 500 ms becomes 0. The remote reports through ServiceFutureCallback, and the
                // future.get below has no timeout of its own.
                remote.awaitResult(new ServiceFutureCallback(future), (int) unit.toSeconds(timeout));
            } catch (RemoteException e) {
                throw new ExecutionException(e);
            }

            return future.get();
        }
    }

    protected static class PasskeyCompletion implements AuthCompletion {

        private final long id;
        private final IAuthCompletion remote;

        public PasskeyCompletion(IAuthCompletion remote) {
            this.remote = remote;
            id = System.nanoTime();
            // Registering here is what lets createFromParcel find this object later in the same
            // process.
            passkeyCompletions.put(id, this);
        }

        @Override
        public void setPasskey(int passkey) {
            try {
                remote.setPasskey(passkey);
            } catch (RemoteException ignored) {

            } finally {
                // Removal happens in finally, even after a RemoteException. A later setPasskey
                // still reaches the remote, but the id can no longer be unparcelled.
                passkeyCompletions.remove(id);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public PasskeyCompletion createFromParcel(Parcel parcel) {
                // Returns null when the id is not in the map, for example after setPasskey has
                // already completed it.
                return passkeyCompletions.get(parcel.readLong());
            }

            @Override
            public PasskeyCompletion[] newArray(int i) {
                return new PasskeyCompletion[i];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(id);
        }
    }

    /**
     * Same id-in-parcel scheme as PasskeyCompletion, but it carries the retry decision and uses
     * retryCompletions.
     */
    protected static class RetryCompletion implements AuthRetryCompletion {

        private final long id;
        private final IAuthRetryCompletion remote;

        public RetryCompletion(IAuthRetryCompletion remote) {
            this.remote = remote;
            id = System.nanoTime();
            // Registered under a System.nanoTime key so that CREATOR can resolve the parcelled id.
            retryCompletions.put(id, this);
        }

        @Override
        public void shouldRetry(boolean b) {
            try {
                remote.shouldRetry(b);
            } catch (RemoteException ignored) {

            } finally {
                // Removed even when the remote call fails, so every completion resolves at most
                // until its first shouldRetry.
                retryCompletions.remove(id);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public RetryCompletion createFromParcel(Parcel parcel) {
                // Returns null for an id that was already answered or was never registered here.
                return retryCompletions.get(parcel.readLong());
            }

            @Override
            public RetryCompletion[] newArray(int i) {
                return new RetryCompletion[i];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(id);
        }
    }

    /**
     * Binder stub that relays connection events to one DeviceConnectionStateListener. Its nanoTime
     * identifier is what the service reads through getIdentifier.
     */
    private static class ConnectionStateCallback extends IConnectionListener.Stub {
        private final long identifier;
        private final DeviceConnectionStateListener listener;

        public ConnectionStateCallback(DeviceConnectionStateListener listener) {
            this.listener = listener;
            identifier = System.nanoTime();
        }

        private void onConnectionFailed(IDeviceProxy deviceProxy, FailureCode errorCode) {
            listener.onDeviceConnectionFailed(new RemoteDevice(deviceProxy), errorCode);
        }

        @Override
        public void onDeviceConnectionFailed(IDeviceProxy deviceProxy, FailureCode errorCode) throws RemoteException {
            // Incoming binder calls only post, so the listener always runs on the main thread.
            mainHandler.post(() -> onConnectionFailed(deviceProxy, errorCode));
        }

        private void onConnected(IDeviceProxy deviceProxy) {
            try {
                // The notification is updated before the listener runs. A RemoteException from
                // model() is swallowed here so that the listener is still told.
                DeviceServiceManager.updateNotification(false, "%s connected.", deviceProxy.model().simpleName());
            } catch (RemoteException ignored) {

            }

            listener.onDeviceConnected(new RemoteDevice(deviceProxy));
        }

        @Override
        public void onDeviceConnected(IDeviceProxy deviceProxy) throws RemoteException {
            mainHandler.post(() -> onConnected(deviceProxy));
        }

        private void onDisconnected(IDeviceProxy deviceProxy) {
            try {
                DeviceServiceManager.updateNotification(false, "%s disconnected.", deviceProxy.model().simpleName());
            } catch (RemoteException ignored) {

            }

            listener.onDeviceDisconnected(new RemoteDevice(deviceProxy));
        }

        @Override
        public void onDeviceDisconnected(IDeviceProxy deviceProxy) throws RemoteException {
            mainHandler.post(() -> onDisconnected(deviceProxy));
        }

        public void notifyServiceDisconnected() {
            // Called by disconnectAll; the listener hears onServiceDisconnected on the main
            // thread.
            mainHandler.post(listener::onServiceDisconnected);
        }

        @Override
        public long getIdentifier() throws RemoteException {
            return identifier;
        }
    }

    /**
     * Relays pairing events to a DevicePairedStateListener. addPairedStateListener registers the
     * DeviceServiceManagerImpl.PairedStateCallbackImpl subclass.
     */
    protected abstract static class PairedStateCallback extends ClientHandle.Stub {
        private final long identifier;
        protected final DevicePairedStateListener listener;

        public PairedStateCallback(DevicePairedStateListener listener) {
            this.listener = listener;
            identifier = System.nanoTime();
        }

        private void onPaired(IDeviceProxy deviceProxy) {
            listener.onDevicePaired(new RemoteDevice(deviceProxy));
        }

        @Override
        public void onDevicePaired(IDeviceProxy deviceProxy) throws RemoteException {
            // The notification update runs on the calling thread, not the main thread. A
            // RemoteException from model() propagates out of this method, and then the post below
            // does not happen.
            DeviceServiceManager.updateNotification(false, "%s paired successfully!", deviceProxy.model().simpleName());
            mainHandler.post(() -> onPaired(deviceProxy));
        }

        private void onSetupComplete(IDeviceProxy deviceProxy) {
            listener.onDeviceSetupComplete(new RemoteDevice(deviceProxy));
        }

        @Override
        public void onDeviceSetupComplete(IDeviceProxy deviceProxy) throws RemoteException  {
            mainHandler.post(() -> onSetupComplete(deviceProxy));
        }

        private void notifyUnpaired(String deviceId) {
            listener.onDeviceUnpaired(deviceId);
        }

        @Override
        public void onDeviceUnpaired(String deviceId) throws RemoteException {
            mainHandler.post(() -> notifyUnpaired(deviceId));
        }

        public void notifyServiceDisconnected() {
            mainHandler.post(listener::onServiceDisconnected);
        }

        @Override
        public long getIdentifier() throws RemoteException {
            return identifier;
        }
    }

    /**
     * Called when the service link is lost. Each tracked registration is told on the main thread
     * and its set is cleared, so no stale wrapper survives a reconnect.
     */
    @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
    protected static void disconnectAll() {
        for (CancellableServiceFuture future : pendingFutures) {
            // The flag is set when the main looper runs the post, not during this loop.
            mainHandler.post(future::markLocallyCancelled);
        }
        pendingFutures.clear();

        for (ConnectionStateCallback callback : connectionStateCallbacks) {
            mainHandler.post(callback::notifyServiceDisconnected);
        }
        connectionStateCallbacks.clear();

        for (PairedStateCallback callback : pairedStateCallbacks) {
            mainHandler.post(callback::notifyServiceDisconnected);
        }
        pairedStateCallbacks.clear();

        for (LoggingSyncBridge.ListenerWrapper listener : loggingSyncCallbacks) {
            // attachSyncHandler hands the main handler to each sync wrapper's
            // onServiceDisconnected.
            mainHandler.post(() -> attachSyncHandler(listener));
        }
        loggingSyncCallbacks.clear();

        for (SettableFuture future : loggingFutures) {
            // Failed immediately on the current thread, unlike the posted notifications. Waiters
            // on these futures get an ExecutionException wrapping the RemoteException.
            future.setException(new RemoteException("Garmin Health Service disconnected unexpectedly."));
        }
        loggingFutures.clear();

        for (Consumer<LoggingStatus> consumer : loggingConsumers) {
            // The status built here has no data source, unlike the per-request failure paths.
            mainHandler.post(() -> reportServiceDisconnectedStatus(consumer));
        }
        loggingConsumers.clear();

        LoggingSyncBridge.onServiceDisconnected(mainHandler);
    }

    @Override
    public boolean addConnectionStateListener(DeviceConnectionStateListener callback) {
        try {
            ConnectionStateCallback connectionStateCallback = new ConnectionStateCallback(callback);
            // The wrapper is stored only if the service accepted it, so
            // removeConnectionStateListener never unregisters something the service never held.
            boolean ok = getService().registerConnectionCallback(connectionStateCallback);
            if (ok) {
                connectionStateCallbacks.add(connectionStateCallback);
            }
            return ok;
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public boolean addLoggingSyncListener(LoggingSyncListener callback) {
        try {
            LoggingSyncBridge.ListenerWrapper loggingSyncCallback = new LoggingSyncBridge.ListenerWrapper(callback, mainHandler);
            // The wrapper posts its callbacks through mainHandler and is kept only when
            // registration succeeds.
            boolean ok = getService().registerLoggingSyncCallback(loggingSyncCallback);
            if (ok) {
                loggingSyncCallbacks.add(loggingSyncCallback);
            }
            return ok;
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public boolean addPairedStateListener(DevicePairedStateListener callback) {
        try {
            DeviceServiceManagerImpl.PairedStateCallbackImpl pairingCallback = new DeviceServiceManagerImpl.PairedStateCallbackImpl(callback);
            // Same accept-then-store rule as the other listener registrations.
            boolean ok = getService().registerPairedStateCallback(pairingCallback);
            if (ok) {
                pairedStateCallbacks.add(pairingCallback);
            }
            return ok;
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public boolean forget(String deviceId) {
        try {
            // Any RemoteException, including the one thrown after service death, gives false.
            return getService().forgetDevice(deviceId);
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public <T extends Device> T getDevice(String id) {
        try {
            // A null proxy means the service knows no such device, and the method returns null.
            IDeviceProxy device = getService().getDevice(id);
            if (device == null) {
                return null;
            } else {
                if (device.getError() != null) {
                    // When the proxy carries an error, its cause is thrown unchecked through
                    // SneakyThrow, so this method can throw a checked exception that its signature
                    // does not declare.
                    SneakyThrow.throwUnchecked(device.getError().getCause());
                }
                // The cast to the caller's T is unchecked; a mismatched T fails with
                // ClassCastException at the caller's assignment.
                return (T) new RemoteDevice(device);
            }
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return null;
        }
    }

    @Override
    public void getLoggedDataForDevice(String deviceId, long fromTime, long toTime,
                                       Consumer<LoggingResult> resultConsumer) {
        // Uses the default window of 78125 time units. See loadLoggedDataInParts for how the
        // windows are cut and retried.
        loadLoggedDataInParts(deviceId, fromTime, toTime, resultConsumer, defaultLoggingInterval);
    }

    private static void reportServiceDisconnected(Consumer<LoggingStatus> consumer, DataSource source) {
        consumer.accept(new LoggingStatus(source, LoggingStatus.State.ERROR_SERVICE_DISCONNECTED));
    }

    @Override
    public Future getLoggingState(String deviceId, DataSource dataSource,
                                  Consumer<LoggingStatus> loggingStatusConsumer) {
        SettableFuture<Void> future = SettableFuture.create();
        try {
            // Both the future and the consumer are registered before the remote call, so that a
            // disconnect arriving before the reply still reaches them.
            loggingFutures.add(future);
            loggingConsumers.add(loggingStatusConsumer);
            getService().getLoggingState(deviceId, dataSource, new IResultCallback.Stub() {
                @Override
                public void onResult(ParcelableResult result) throws RemoteException {
                    try {
                        // The consumer runs later on the main thread, but the future completes
                        // here on the binder thread, so the future can be done before the consumer
                        // has seen the status.
                        mainHandler.post(() -> loggingCompleted(loggingStatusConsumer, result));
                        future.set(null);
                    } catch (Throwable t) {
                        future.setException(t);
                    } finally {
                        // Removed in finally so that a later disconnectAll does not report an
                        // error for a request that has already been answered.
                        loggingFutures.remove(future);
                        getLoggingConsumers().remove(loggingStatusConsumer);
                    }
                }

                private void loggingCompleted(Consumer<LoggingStatus> consumer, ParcelableResult result) {
                    // Assumes the result value is a LoggingStatus; any other value fails with
                    // ClassCastException on the main thread.
                    consumer.accept((LoggingStatus) result.getValue());
                }
            });
            return future;
        } catch (RemoteException e) {
            // Also covers a service that has already died. Registration is undone, the consumer
            // gets ERROR_SERVICE_DISCONNECTED with the data source, and a failed future is
            // returned.
            loggingFutures.remove(future);
            loggingConsumers.remove(loggingStatusConsumer);
            mainHandler.post(() -> DeviceServiceManager.reportServiceDisconnected(loggingStatusConsumer, dataSource));
            return Futures.immediateFailedFuture(e);
        }
    }

    @Override
    public Set<Device> getPairedDevices() {
        try {
            Set<Device> devices = new HashSet<>();
            // Each id is resolved through getDevice, whose unchecked device errors propagate out
            // of this loop. A RemoteException yields null, not an empty set.
            String[] ids = getService().getPairedDeviceIds();

            for (String id : ids) {
                devices.add(getDevice(id));
            }
            return devices;
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void hasLoggedData(String deviceId, Consumer<Boolean> resultConsumer) {
        try {
            // The boolean reply is delivered to the consumer through mainHandler.
            getService().hasLoggedData(deviceId, ParcelableResult.wrapBooleanWithHandler(resultConsumer, mainHandler));
        } catch (Exception ignored) {
            // On any exception, the consumer gets a null Boolean on the main thread, so consumers
            // must accept null.
            mainHandler.post(() -> DeviceServiceManager.deliverNull(resultConsumer));
        }
    }

    @Override
    public boolean removeConnectionStateListener(DeviceConnectionStateListener callback) {
        try {
            boolean ok = false;
            // Matches by identity with the caller's original listener. Every matching wrapper is
            // unregistered, ok holds the last outcome, and no match returns false. Iterating a
            // CopyOnWriteArraySet snapshot allows removal inside the loop.
            for (ConnectionStateCallback connectionStateCallback : connectionStateCallbacks) {

                if (connectionStateCallback.listener == callback) {
                    ok = getService().unregisterConnectionCallback(connectionStateCallback);

                    if (ok) {
                        connectionStateCallbacks.remove(connectionStateCallback);
                    }
                }
            }

            return ok;
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public boolean removeLoggingSyncListener(LoggingSyncListener callback) {
        try {
            boolean ok = false;
            // Same identity match and last-result rule as removeConnectionStateListener.
            for (LoggingSyncBridge.ListenerWrapper loggingSyncCallback : loggingSyncCallbacks) {

                if (loggingSyncCallback.listener == callback) {
                    ok = getService().unregisterLoggingSyncCallback(loggingSyncCallback);

                    if (ok) {
                        loggingSyncCallbacks.remove(loggingSyncCallback);
                    }
                }
            }

            return ok;
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public boolean removePairedStateListener(DevicePairedStateListener callback) {
        try {
            boolean ok = false;
            // Same identity match and last-result rule as the other remove methods.
            for (PairedStateCallback pairedStateCallback : pairedStateCallbacks) {

                if (pairedStateCallback.listener == callback) {
                    ok = getService().unregisterPairedStateCallback(pairedStateCallback);

                    if (ok) {
                        pairedStateCallbacks.remove(pairedStateCallback);
                    }
                }
            }

            return ok;
        } catch (RemoteException e) {
            GarminHealthServiceBase.logRemoteException(e);
            return false;
        }
    }

    @Override
    public Future setLoggingState(String deviceId, DataSource dataSource, boolean enable,
                                  Consumer<LoggingStatus> loggingStatusConsumer) {
        SettableFuture<Void> future = SettableFuture.create();
        try {
            // Tracked for disconnectAll in the same way as getLoggingState.
            loggingFutures.add(future);
            loggingConsumers.add(loggingStatusConsumer);
            getService().setLoggingState(deviceId, dataSource, enable, new IResultCallback.Stub() {
                @Override
                public void onResult(ParcelableResult result) throws RemoteException {
                    try {
                        mainHandler.post(() -> loggingCompleted(loggingStatusConsumer, result));
                        future.set(null);
                    } catch (Throwable t) {
                        future.setException(t);
                    } finally {
                        loggingFutures.remove(future);
                        getLoggingConsumers().remove(loggingStatusConsumer);
                    }
                }

                private void loggingCompleted(Consumer<LoggingStatus> consumer, ParcelableResult result) {
                    consumer.accept((LoggingStatus) result.getValue());
                }
            });
            return future;
        } catch (Exception e) {
            loggingFutures.remove(future);
            loggingConsumers.remove(loggingStatusConsumer);
            mainHandler.post(() -> reportLoggingFailure(loggingStatusConsumer, dataSource));
            return Futures.immediateFailedFuture(e);
        }
    }

    private static void reportLoggingFailure(Consumer<LoggingStatus> consumer, DataSource source) {
        consumer.accept(new LoggingStatus(source, LoggingStatus.State.ERROR_SERVICE_DISCONNECTED));
    }

    @Override
    public Future setLoggingStateWithInterval(String deviceId, DataSource dataSource, boolean enable,
                                              int interval, Consumer<LoggingStatus> loggingStatusConsumer) {
        SettableFuture<Void> future = SettableFuture.create();
        try {
            // Same tracking and cleanup as setLoggingState; the interval is passed to the service
            // unchanged.
            loggingFutures.add(future);
            loggingConsumers.add(loggingStatusConsumer);
            getService().setLoggingStateWithInterval(deviceId, dataSource, enable, interval, new IResultCallback.Stub() {
                @Override
                public void onResult(ParcelableResult result) throws RemoteException {
                    try {
                        mainHandler.post(() -> loggingCompleted(loggingStatusConsumer, result));
                        future.set(null);
                    } catch (Throwable t) {
                        future.setException(t);
                    } finally {
                        loggingFutures.remove(future);
                        getLoggingConsumers().remove(loggingStatusConsumer);
                    }
                }

                private void loggingCompleted(Consumer<LoggingStatus> consumer, ParcelableResult result) {
                    consumer.accept((LoggingStatus) result.getValue());
                }
            });
            return future;
        } catch (RemoteException e) {
            loggingFutures.remove(future);
            loggingConsumers.remove(loggingStatusConsumer);
            mainHandler.post(() -> reportDisconnectedStatus(loggingStatusConsumer, dataSource));
            return Futures.immediateFailedFuture(e);
        }
    }

    private static void reportServiceDisconnectedStatus(Consumer<LoggingStatus> consumer) {
        consumer.accept(new LoggingStatus(LoggingStatus.State.ERROR_SERVICE_DISCONNECTED));
    }

    private static void reportDisconnectedStatus(Consumer<LoggingStatus> consumer, DataSource source) {
        consumer.accept(new LoggingStatus(source, LoggingStatus.State.ERROR_SERVICE_DISCONNECTED));
    }

    /**
     * Fetches [fromTime, toTime] as consecutive windows one at a time and blocks the calling
     * thread throughout. For example, from 0 to 200000 with a window of 78125 gives 0–78125,
     * 78125–156250 and 156250–200000. Adjacent windows share their boundary value.
     */
    private void loadLoggedDataInParts(String deviceId, long fromTime, long toTime, Consumer<LoggingResult> resultConsumer, long chunkDuration) {
        long startTime = System.currentTimeMillis();
        logger.infoFormat("Multi parcel database loading begin: [time=%d]", startTime);

        try {
            // iteratively load at the given interval.
            List<LoggingResult> chunks = new ArrayList<>();

            // When the range is no longer than one window, this is toTime and a single request is
            // made.
            long nextToTime = Math.min(fromTime + chunkDuration, toTime);

            while (nextToTime <= toTime) {
                final SettableFuture<Void> chunkFuture = SettableFuture.create();
                final long chunkFromTime = fromTime;
                final long chunkToTime = nextToTime;

                // The result reaches a LoggedDataChunkConsumer on ExecutorHolder's executor. It
                // carries the window, the shared list and this chunk's future, so it can re-split
                // the window if needed.
                getService().getLoggedData(deviceId, chunkFromTime, chunkToTime, ParcelableResult.wrapWithExecutor(new LoggedDataChunkConsumer(this, deviceId, chunkFromTime, chunkToTime, chunks, chunkFuture, chunkDuration), ExecutorHolder.getExecutor()));

                // Waits for this window before requesting the next, which keeps chunks in window
                // order. A failed chunk future throws an unchecked exception that the catch below
                // turns into a null result.
                com.google.common.util.concurrent.Futures.getUnchecked(chunkFuture);

                // The window ending at toTime is the last one. Without this break, nextToTime
                // would stay at toTime and the loop would never end.
                if (nextToTime == toTime) {
                    break;
                }

                fromTime = nextToTime;
                nextToTime = Math.min(nextToTime + chunkDuration, toTime);
            }

            // All windows have finished, so the list is complete when the merged result is
            // delivered on the main thread.
            mainHandler.post(() -> deliverResults(resultConsumer, chunks));
        } catch (Exception e) {
            // Any failure, including a dead service, delivers null instead of partial data.
            mainHandler.post(() -> deliverNullValue(resultConsumer));
        }

        long endTime = System.currentTimeMillis();
        // Logs the wall-clock time spent, including every blocking wait and nested re-split.
        logger.infoFormat("Multi parcel database loading end: [time=%d] [total_duration=%d milliseconds]", endTime, (endTime - startTime));
    }

    private static void deliverNullValue(Consumer<LoggingResult> resultConsumer) {
        resultConsumer.accept(null);
    }

    private void deliverResults(Consumer<LoggingResult> resultConsumer, List<LoggingResult> chunks) {
        // Only one LoggingResult reaches the consumer, built by mergeResults from all windows.
        resultConsumer.accept(this.mergeResults(chunks));
    }

    /**
     * Null chunks from failed loads or null results are skipped. The remaining chunks are applied
     * in window order; LoggingResult's setters append, so a later chunk's lists follow an earlier
     * one's.
     */
    private LoggingResult mergeResults(List<LoggingResult> chunks) {
        LoggingResult out = new LoggingResult();
        for (LoggingResult in : chunks) {
            if (in == null) {
                continue;
            }

            out.setZeroCrossingList(in.getZeroCrossingList());
            out.setStressList(in.getStressList());
            out.setStepList(in.getStepList());
            out.setPulseOxList(in.getPulseOxList());
            out.setRespirationList(in.getRespirationList());
            out.setHrvList(in.getHrvList());
            out.setHeartRateList(in.getHeartRateList());
            out.setRawPpgList(in.getRawPpgList());
            out.setRawAccelerometerList(in.getRawAccelerometerList());
            out.setRawEcgList(in.getRawEcgList());
        }
        return out;
    }

    @Override
    public void hasLoggedData(String deviceId, long fromTime, long toTime, Consumer<Boolean> includes) {
        try {
            getService().hasLoggedDataInRange(deviceId, fromTime, toTime, ParcelableResult.wrapBooleanWithHandler(includes, mainHandler));
        } catch (Exception ignored) {
            mainHandler.post(() -> DeviceServiceManager.deliverNullResult(includes));
        }
    }

    private static void deliverNull(Consumer<Boolean> resultConsumer) {
        resultConsumer.accept(null);
    }

    private static void deliverNullResult(Consumer<Boolean> resultConsumer) {
        resultConsumer.accept(null);
    }

    protected IGarminHealthService getService() throws RemoteException {
        IGarminHealthService service = serviceRef.get();
        if (service == null) {
            throw new RemoteException("GarminHealth service has crashed or was not initialized. Please check logs and try again.");
        }
        return service;
    }

    /**
     * Static entry point that hands a finished window's result to onChunkLoaded on the given
     * manager.
     */
    static void operationCompleted(DeviceServiceManager m, String deviceId, long fromTime, long toTime, List<LoggingResult> chunks, SettableFuture<Void> chunkFuture, long chunkDuration, LoggingResult result) { m.onChunkLoaded(deviceId, fromTime, toTime, chunks, chunkFuture, chunkDuration, result); }

    private void onChunkLoaded(String deviceId, long fromTime, long toTime, List<LoggingResult> chunks, SettableFuture<Void> chunkFuture, long chunkDuration, LoggingResult result) {
        // A null result or a normal one is stored, and the window's future is released. A binder
        // error instead reloads the same window with the window size divided by retryDivisor, for
        // example 78125, then 15625, then 3125. The nested call merges its parts and delivers them
        // through the main handler to addChunkResult, which stores one entry for the whole window.
        if (result == null || !result.isBinderError()) {
            chunks.add(result);
            chunkFuture.set(null);
        } else {
            // the chunk was too large for the binder, so load it again in smaller parts
            loadLoggedDataInParts(deviceId, fromTime, toTime, r -> addChunkResult(chunks, chunkFuture, r), chunkDuration / retryDivisor);
        }
    }

    private static void addChunkResult(List<LoggingResult> chunks, SettableFuture<Void> chunkFuture, LoggingResult r) {
        // Adds the merged sub-result, which may be null if the nested load failed, and then
        // releases the outer window's wait.
        chunks.add(r);
        chunkFuture.set(null);
    }

    private static void attachSyncHandler(LoggingSyncBridge.ListenerWrapper callback) {
        // Posted by disconnectAll; passes the main handler to the wrapper.
        callback.onServiceDisconnected(mainHandler);
    }

    /**
     * Runs on the scheduled executor 20 seconds after a transient message. It replaces that
     * message with a summary of the paired devices and then clears the handle that pointed to
     * itself.
     */
    private static Void announcePairedDevices() throws Exception {
        Set<Device> devices = AbstractDeviceManager.getDeviceManager().getPairedDevices();

        if (devices == null || devices.isEmpty()) {
            // A null set, which is what getPairedDevices returns after a RemoteException, gets the
            // same text as having no devices.
            DeviceServiceManager.updateServiceNotification("Attempting to communicate with Garmin devices...");
        } else {
            // More than one device gives a count, for example "3 devices connected."; exactly one
            // gives that device's model simple name.
            String deviceName = devices.size() > 1 ? String.format("%d devices", devices.size()) : ((Device) Objects.requireNonNull(devices.toArray())[0]).model().simpleName();
            DeviceServiceManager.updateServiceNotification("%s connected.", deviceName);
        }

        scheduledNotification = null;
        return null;
    }

    /**
     * Has an effect only while useForegroundService is true. The message is shown at once, and
     * when successful is false, a summary is scheduled to replace it 20 seconds later. Every call
     * in this class passes false.
     */
    public static void updateNotification(boolean successful, String format, Object ...args) {
        if (useForegroundService) {
            // The handle is taken and cleared before cancelling, so a summary already scheduled is
            // dropped before the new message is shown.
            ScheduledFuture<Void> savedNotification = scheduledNotification;
            scheduledNotification = null;
            if (savedNotification != null) {
                // cancel(false) does not interrupt a summary that is already running.
                savedNotification.cancel(false);
            }

            DeviceServiceManager.updateServiceNotification(format, args);

            if (!successful) {
                // A later updateNotification cancels this before it fires, so only the newest
                // message gets its follow-up summary.
                scheduledNotification = ExecutorHolder.getScheduledExecutor().schedule(DeviceServiceManager::announcePairedDevices, 20, TimeUnit.SECONDS);
            }
        }
    }

    private static void updateServiceNotification(String format, Object... args) {
        // Shared by callers on binder, main and scheduler threads, so the two showMessage calls
        // below stay paired.
        synchronized (syncLock) {
            try {
                // Shows the formatted message and then an empty one; holding the lock keeps
                // another update from landing between the two calls.
                ForegroundServiceHelper.INSTANCE.showMessage(String.format(format, args), null, null, null);
                ForegroundServiceHelper.INSTANCE.showMessage("", null, null, null);
            } catch (Exception e) {
                // Failures are logged at info level only, and the caller continues unaffected.
                Logger.forClass(DeviceServiceManager.class).infoFormat("Notification update failed due to service closure.");
            }
        }
    }

}
