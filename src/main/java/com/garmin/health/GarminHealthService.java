/*
 * Serves device features to clients over Binder by wrapping device manager calls in relay and stub
 * objects. Pairing runs through PairingCallbackRelay, which forwards each event to the client
 * callback and is stored with its future under a task identifier in deviceWrappers and taskFutures
 * until pairing succeeds or fails. Real-time listeners are relayed by RealTimeListenerRelay and
 * kept in the static listenersByIdentifier map, keyed by the client listener's identifier, so
 * later add and remove calls reach the same relay. stopSdk unregisters and drops every relay, and
 * DeviceServiceStub passes device calls straight through.
 */
package com.garmin.health;

import android.os.RemoteException;

import com.garmin.device.realtime.AccelerometerSamplingRate;
import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;
import com.garmin.device.realtime.listeners.IRealTimeDataListener;
import com.garmin.device.realtime.listeners.RealTimeDataListener;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public class GarminHealthService extends GarminHealthServiceBase {

    /**
     * Forwards pairing callbacks to a client-side IPairingCallback. When the client cannot be
     * reached, the relay answers the pending completion itself and cancels the pairing future.
     */
    protected static class PairingCallbackRelay implements PairingCallback {
        /**
         * Client-side callback that receives each pairing event; a RemoteException from it means
         * the client cannot be reached.
         */
        private final IPairingCallback callback;
        /**
         * Key of this relay's entries in deviceWrappers and taskFutures, removed again when
         * pairing ends.
         */
        private final long identifier;
        /**
         * Set by cancelPairing so a future handed in later through setPendingFuture is cancelled
         * at once.
         */
        private volatile boolean cancelled = false;
        /**
         * Stays null until pair() passes in the future returned by the device manager.
         */
        private volatile Future pendingFuture = null;
        /**
         * Set when pairing succeeds or fails; pair() reads it to remove entries it stored after
         * those callbacks had already run.
         */
        private volatile boolean finished = false;

        public PairingCallbackRelay(IPairingCallback callback, long identifier) {
            this.callback = callback;
            this.identifier = identifier;
        }

        @Override
        public void authFailed(AuthRetryCompletion completion) {
            try {
                callback.authFailed(new AuthRetryWrapper(completion));
            } catch (RemoteException e) {
                GarminHealthServiceBase.logRemoteException(e);
                // Answering the completion can itself throw; that error is only logged so
                // cancelPairing still runs.
                try { completion.shouldRetry(false); } catch (RemoteException retryError) { GarminHealthServiceBase.logRemoteException(retryError); }
                cancelPairing();
            }
        }

        /**
         * The flag is set before the null check, so a future not yet known is still cancelled once
         * setPendingFuture receives it; cancel(true) allows interrupting a running task.
         */
        private void cancelPairing() {
            cancelled = true;
            if (pendingFuture != null) {
                pendingFuture.cancel(true);
            }
        }

        @Override
        public void authRequested(AuthCompletion completion) {
            try {
                callback.authRequested(new AuthCallbackWrapper(completion));
            } catch (RemoteException e) {
                GarminHealthServiceBase.logRemoteException(e);
                // With no client to supply a passkey, the completion is answered with -1 before
                // the pairing is cancelled.
                completion.setPasskey(-1);
                cancelPairing();
            }
        }

        @Override
        public void authTimeout() {
            try {
                callback.authTimeout();
            } catch (RemoteException e) {
                GarminHealthServiceBase.logRemoteException(e);
                cancelPairing();
            }
        }

        @Override
        public void pairingFailed(PairingFailedException e) {
            try {
                callback.pairingFailed(e);
            } catch (RemoteException e2) {
                GarminHealthServiceBase.logRemoteException(e2);
                cancelPairing();
            } finally {
                // The entries for this identifier are removed whether or not the client was told.
                finished = true;
                deviceWrappers.remove(identifier);
                taskFutures.remove(identifier);
            }
        }

        @Override
        public void pairingSucceeded(Device device) {
            try {
                callback.pairingSucceeded(DeviceWrapper.buildDeviceWrapper(device));
            } catch (RemoteException e) {
                GarminHealthServiceBase.logRemoteException(e);
                cancelPairing();
                // The device paired but the client was never told, so it is forgotten by address
                // on the device manager.
                AbstractGarminHealth.requireDeviceManager().forget(device.address());
            } finally {
                finished = true;
                deviceWrappers.remove(identifier);
                taskFutures.remove(identifier);
            }
        }

        public void setPendingFuture(Future pendingFuture) {
            this.pendingFuture = pendingFuture;
            // Covers callbacks that failed before pair() could hand in the future, when
            // cancelPairing found nothing to cancel.
            if (cancelled) {
                cancelPairing();
            }
        }
    }

    public static class ConnectionWrapper extends PairedStateForwarder {
        public ConnectionWrapper(ClientHandle handle) {
            super(handle);
        }

        public ConnectionWrapper(IPairedStateListener handle) {
            super(handle);
        }
    }

    protected static class RealTimeListenerRelay implements RealTimeDataListener {

        /**
         * Remote listener that receives each update synchronously; a failed call is logged and the
         * relay stays registered.
         */
        private final IRealTimeDataListener listener;
        /**
         * The types the relay is registered for; its map entry is dropped once none is left.
         */
        private final Set<RealTimeDataType> types = ConcurrentHashMap.newKeySet();

        /**
         * Constructs a new RealTimeListener instance that wraps the provided
         * {@code delegate} listener and passes-through all method callbacks to
         * it. Callbacks on the {@code delegate} interface will be delivered
         * synchronously from the the methods in this instance.
         */
        public RealTimeListenerRelay(IRealTimeDataListener delegate) {
            this.listener = delegate;
        }

        @Override
        public void onDataUpdate(String macAddress, RealTimeDataType dataType,
                RealTimeResult result) {
            try {
                listener.onDataUpdate(macAddress, dataType, result);
            } catch (RemoteException e) {
                GarminHealthServiceBase.logRemoteException(e);
                GarminHealthServiceBase.log.error("onDataUpdate(macAddress=%s, dataType%s) | RemoteException was thrown while data update call in progress", e, macAddress, dataType);
            }
        }
    }

    /**
     * Shared by all binders and callers; an entry is created on the first add for an identifier
     * and removed when its last type is removed or stopSdk runs.
     */
    private static final ConcurrentHashMap<Long, RealTimeListenerRelay> listenersByIdentifier = new ConcurrentHashMap<>();

    @Override
    public void stopSdk() {
        // Every type is removed, which covers each type a relay was added for.
        for (RealTimeDataListener relay : listenersByIdentifier.values()) {
            AbstractGarminHealth.requireDeviceManager().removeRealTimeDataListener(
                    relay, EnumSet.allOf(RealTimeDataType.class));
        }
        // Cleared only after every relay has been unregistered, so no relay stays registered
        // without an entry here.
        listenersByIdentifier.clear();
    }

    /**
     * Stub that passes calls through to the wrapped Device instance.
     */
    protected static class DeviceServiceStub extends DeviceWrapper {

        public DeviceServiceStub(Device device) {
            super(device);
        }

        public DeviceServiceStub(Throwable throwable) {
            super(throwable);
        }

        @Override
        public void samplingFrequency(AccelerometerSamplingRate rate) throws RemoteException {
            // device is the instance held by DeviceWrapper; every override here delegates to it
            // unchanged.
            device.samplingFrequency(rate);
        }

        @Override
        public void downloadLoggedData() throws RemoteException {
            device.downloadLoggedData();
        }

        @Override
        public boolean isDownloadingLoggedData() throws RemoteException {
            return device.isDownloadingLoggedData();
        }

        @Override
        public List<RealTimeDataType> supportedRealTimeTypes() throws RemoteException {
            Set<RealTimeDataType> types = device.supportedRealTimeTypes();
            // A null set stays null; otherwise the types are copied into a list in the set's
            // iteration order.
            return types == null ? null : new ArrayList<>(types);
        }

        @Override
        public void downloadLoggedDataWithListener(com.garmin.health.sync.SyncListener listener) throws RemoteException {
            // The client's listener is wrapped in LoggingSyncForwarder before the download starts.
            device.downloadLoggedData(new LoggingSyncForwarder(listener));
        }
    }

    /**
     * Binder that performs the service-side implementation of the AIDL
     * interface to communicate with clients. Failures are returned as
     * CommandResult values.
     */
    protected static class RealTimeServiceStub extends ServiceBinder {

        /**
         * Each method returns null on success and wraps any Throwable in a CommandResult; a null
         * dataTypes list makes the HashSet copy throw NullPointerException, which comes back the
         * same way.
         */
        @Override
        public CommandResult disableRealTimeData(String macAddress,
                List<RealTimeDataType> dataTypes) throws RemoteException {
            try {
                AbstractGarminHealth.requireDeviceManager().disableRealTimeData(macAddress,
                        new HashSet<>(dataTypes));
                return null;
            } catch (Throwable e) {
                return new CommandResult(e);
            }
        }

        @Override
        public CommandResult enableRealTimeData(String macAddress,
                List<RealTimeDataType> dataTypes) throws RemoteException {
            try {
                AbstractGarminHealth.requireDeviceManager().enableRealTimeData(macAddress,
                        new HashSet<>(dataTypes));
                return null;
            } catch (Throwable e) {
                return new CommandResult(e);
            }
        }

        @Override
        public CommandResult addRealTimeDataListener(IRealTimeDataListener listener,
                List<RealTimeDataType> dataTypes) throws RemoteException {
            try {
                // Asking the remote listener for its identifier is itself a Binder call and can
                // fail into the catch below.
                long identifier = listener.getIdentifier();
                RealTimeListenerRelay relay = listenersByIdentifier.get(identifier);
                // An existing relay is reused, so adding HEART_RATE and then STEPS for one
                // identifier leaves a single relay whose types hold both.
                if (relay == null) {
                    relay = new RealTimeListenerRelay(listener);
                }
                AbstractGarminHealth.requireDeviceManager().addRealTimeDataListener(relay,
                        new HashSet<>(dataTypes));
                // Types are recorded only after the device manager accepts the listener; if that
                // call throws, a newly made relay is never stored.
                relay.types.addAll(dataTypes);
                listenersByIdentifier.put(identifier, relay);
                return null;
            } catch (Throwable e) {
                return new CommandResult(e);
            }
        }

        @Override
        public CommandResult removeRealTimeDataListener(IRealTimeDataListener listener,
                List<RealTimeDataType> dataTypes) throws RemoteException {
            try {
                long identifier = listener.getIdentifier();
                RealTimeListenerRelay relay = listenersByIdentifier.get(identifier);
                // An unknown identifier is not an error; nothing is removed and null is returned.
                if (relay != null) {
                    AbstractGarminHealth.requireDeviceManager()
                            .removeRealTimeDataListener(relay, new HashSet<>(dataTypes));
                    relay.types.removeAll(dataTypes);
                    // The entry stays while the relay is still registered for other types.
                    if (relay.types.isEmpty()) {
                        // After removing all of its types the relay is dropped, so a later add
                        // builds a new one.
                        listenersByIdentifier.remove(identifier);
                    }
                }
                return null;
            } catch (Throwable e) {
                return new CommandResult(e);
            }
        }

        @Override
        public IFutureProxy pair(IPairingCallback callback, ScannedBleDevice scannedDevice) throws RemoteException {
            // The nanosecond clock value is the task identifier and the key for both stored
            // entries.
            long taskId = System.nanoTime();
            PairingCallbackRelay relay = new PairingCallbackRelay(callback, taskId);
            Future pairFuture = AbstractGarminHealth.requireDeviceManager().pair(scannedDevice, relay);
            // Callbacks may already have fired inside pair(); handing in the future now lets an
            // earlier failure cancel it.
            relay.setPendingFuture(pairFuture);
            deviceWrappers.put(taskId, relay);
            taskFutures.put(taskId, pairFuture);
            // If pairing ended during pair(), the relay's removals ran before these puts, so the
            // entries are removed here instead of staying behind.
            if (relay.finished) {
                deviceWrappers.remove(taskId);
                taskFutures.remove(taskId);
            }
            // The client gets a wrapper around the same future held in taskFutures.
            return new ForegroundTaskWrapper(pairFuture);
        }
    }
}
