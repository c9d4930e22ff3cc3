/*
 * Pairs one device: startPairing finds the device type matching the device's product number,
 * builds a PairingSession and hands it to a BaseRequest, with this object as its event, base and
 * sync listener. Results flow through pairingResult and the PairingCallback. onPairingComplete
 * looks the device up by MAC address and reports success only when exactly one record matches;
 * onPairingFailure restarts pairing while a 20-second timer is armed, and otherwise fails the
 * future. timeoutFuture is shared by onEvent, startPairing and onPairingFailure. Passkey and retry
 * prompts are wrapped in Parcelable completions, kept in static maps by random id so a parcel
 * round trip yields the same object.
 */
package com.garmin.health;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.garmin.device.pairing.devices.BleDevice;
import com.garmin.device.pairing.devices.DeviceInfo;
import com.garmin.health.database.GHDeviceDatabaseManager;
import com.garmin.health.database.dtos.DeviceInfoRecord;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Drives the pairing of a device and reports its progress to a {@link PairingCallback}.
 */
public abstract class DevicePairingSession implements DeviceEventHandler, BaseCallback, SyncListener {
    /**
     * Static registries shared by every session, mapping each completion's UUID string to its
     * instance; the CREATOR objects use them to turn a parcelled id back into the live completion.
     * Entries are added in the completion constructors.
     */
    static private Map<String, PasskeyCompletion> passkeyRegistry = new ConcurrentHashMap<>();
    static private Map<String, RetryCompletion> retryRegistry = new ConcurrentHashMap<>();

    protected static Logger LOG = Logger.forClass(DevicePairingSession.class);

    protected final DeviceInfo device;
    protected final PairingCallback callback;
    protected final Context context;
    protected final BaseRequest pairingSession;
    /**
     * Completed with null on success; an exception set by onPairingFailure drives the failure
     * listener registered in the constructor.
     */
    protected final SettableFuture<Void> pairingResult;
    protected boolean retryAllowed;
    /**
     * Holds at most one scheduled restart task, with null meaning none is armed. The reference
     * also serves as the lock in onEvent and startPairing, so each read-then-set happens as one
     * step.
     */
    protected AtomicReference<ScheduledFuture<Void>> timeoutFuture = new AtomicReference<>(null);

    /**
     * Weak references, so a cancel request does nothing once the latest completion has been
     * collected.
     */
    private WeakReference<PasskeyCompletion> passkeyCompletion = new WeakReference<>(null);
    private WeakReference<RetryCompletion> retryCompletion = new WeakReference<>(null);

    public DevicePairingSession(DeviceInfo device, PairingCallback callback, Context context, boolean retryAllowed) {
        this.device = device;
        this.callback = callback;
        this.context = context;
        this.pairingSession = new BaseRequest();
        this.pairingResult = SettableFuture.create();
        this.retryAllowed = retryAllowed;

        // Callbacks run on the shared callback executor. Only failure of pairingResult triggers
        // work here: the request is cancelled and, unless onPairingFailure already reported the
        // failure, the callback gets failure code 7.
        Futures.addCallback(pairingResult, new FutureCallback<Void>() {
            @Override
            public void onSuccess(@NullableDecl Void aVoid) {

            }

            @Override
            public void onFailure(Throwable throwable) {
                // The underlying request is cancelled before any report reaches the client.
                pairingSession.cancel(true);
                // A PairingException can only come from onPairingFailure, which has already called
                // pairingFailed, so only other causes get code 7, such as a CancellationException
                // from cancelling the returned future.
                if (!(throwable instanceof PairingException)) {
                    callback.pairingFailed(new PairingFailedException(7));
                }
                pairingResult.set(null);
            }
        }, ExecutorHolder.getCallbackExecutor());
    }

    @Override
    public void onEvent(ConnectionFailureCode event) {
        switch (event) {
            case AUTHENTICATING:
            case AUTHENTICATED:
            case CONNECTING: {
                // Starts the pairing timeout if none is pending, otherwise cancels the pending one
                ScheduledFuture<Void> pairingTask;
                // Toggles the timer. Example: CONNECTING with nothing pending arms a 20-second
                // restart; a following AUTHENTICATING finds that task, clears the slot and cancels
                // it; an AUTHENTICATED after that arms a new one.
                synchronized (timeoutFuture) {
                    pairingTask = timeoutFuture.get();
                    timeoutFuture.set(pairingTask == null
                            ? ExecutorHolder.getScheduledExecutor().schedule(this::restartPairing, 20, TimeUnit.SECONDS)
                            : null);
                }
                // The cancel happens outside the lock; the slot was already cleared inside it.
                if (pairingTask != null) {
                    pairingTask.cancel(true);
                }
                break;
            }
            case CONNECTING_SUCCESS: {
                // getAndSet clears the slot atomically, so onPairingFailure can no longer find
                // this task and treat a later failure as restartable.
                ScheduledFuture<Void> pairingTask = timeoutFuture.getAndSet(null);
                if (pairingTask != null) {
                    pairingTask.cancel(true);
                }
                break;
            }
            default:
                break;
        }

        LOG.debugFormat(
                "Pairing Event [device=<%s,%s>, event=%s]",
                device.getMacAddress(),
                device.getFriendlyName(),
                event
        );
    }

    @Override
    public void onEventWithDetails(ConnectionFailureCode event, final PairingError reason, final String additionalDetails) {
        if (reason != null) {
            LOG.debugFormat(
                    "Pairing Failed [device=<%s,%s>, failure=<%s,%s>]",
                    device.getMacAddress(),
                    device.getFriendlyName(),
                    event,
                    reason,
                    additionalDetails);
        }
    }

    @Override
    public void onSyncResult(boolean success) {
        LOG.debugFormat(
                "Pairing Event [device=<%s,%s>, event=SYNC_%s]",
                device.getMacAddress(),
                device.getFriendlyName(),
                (success ? "SUCCESS" : "FAILURE")
        );
    }

    @Override
    public void onSyncProgress(float progress) {
        LOG.debugFormat(
                "Pairing Event [device=<%s,%s>, event=SYNC_PROGRESS, progress=%f]",
                device.getMacAddress(),
                device.getFriendlyName(),
                progress
        );
    }

    @Override
    public void onSyncStarted() {
        LOG.debugFormat(
                "Pairing Event [device=<%s,%s>, event=%s]",
                device.getMacAddress(),
                device.getFriendlyName(),
                "SYNC_STARTED"
        );
    }

    @Override
    public void onPairingComplete(boolean b) {
        try {
            // The future is completed before the lookup, so an error in the lookup reaches the
            // client only through the catch below, never through the constructor's code 7 path.
            pairingResult.set(null);

            ListenableFuture<List<DeviceInfoRecord>> getDeviceResult =
                    GHDeviceDatabaseManager.HOLDER.getInstance()
                            .getDeviceDatabase()
                            .getDeviceDao()
                            .getDevicesByAddress(device.getMacAddress());

            // Blocks the calling thread until the database query finishes; a query failure is
            // thrown as an Exception and reported by the catch.
            List<DeviceInfoRecord> matchedDevices = Futures.getChecked(getDeviceResult, Exception.class);

            // Both zero and several records for the MAC address end in the IllegalStateException
            // below, and so in pairingFailed.
            if (matchedDevices != null && matchedDevices.size() == 1) {
                LoggingDevice returnedDevice = new LoggingDevice(matchedDevices.get(0).getDeviceInfo());
                callback.pairingSucceeded(returnedDevice);
            } else {
                throw new IllegalStateException("Device could not be found after pair finished");
            }
        } catch (Exception e) {
            callback.pairingFailed(PairingFailedException.asPairingFailedException(e));
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPairingFailure(PairingException e) {
        // An armed timer means the failure is treated as retryable: the timer is cancelled and
        // pairing starts again, with pairingResult left open. With no timer armed the failure is
        // final.
        ScheduledFuture<Void> pairingTask = timeoutFuture.getAndSet(null);
        if (pairingTask != null) {
            pairingTask.cancel(true);
            startPairing();
        } else {
            pairingResult.setException(e);
            callback.pairingFailed(PairingFailedException.asPairingFailedException(e));
        }
    }

    @Override
    public void onAuthRequest(final int timeout, final PasskeyHandler callback) {
        // The parameter named callback is the device-side PasskeyHandler; this.callback is the
        // PairingCallback. The local context likewise refers to this session, not to the Android
        // Context field.
        final PasskeyCompletion completion = new PasskeyCompletion(callback);
        final DevicePairingSession context = this;
        this.passkeyCompletion = new WeakReference<>(completion);

        // The timeout is in seconds. If it fires first, onAuthTimeout reports authTimeout and
        // cancels the completion, so a later setPasskey is ignored; a passkey that arrives in time
        // cancels this task instead.
        completion.setTimeoutFuture(
                ExecutorHolder.getScheduledExecutor().schedule(
                        () -> {
                            context.onAuthTimeout(completion);
                        },
                        timeout,
                        TimeUnit.SECONDS)
        );

        this.callback.authRequested(completion);
    }

    @Override
    public void onPairingRequest(String name, PairingRequestHandler callback) {
        // Every pairing request is declined.
        callback.respond(false);
    }

    @Override
    public void onAuthFailed(final RetryHandler callback) {
        // Unlike the passkey prompt, a retry prompt has no timeout.
        final RetryCompletion completion = new RetryCompletion(callback);
        this.retryCompletion = new WeakReference<>(completion);
        this.callback.authFailed(completion);
    }

    @Override
    public void onIntent(Intent intent) {

    }

    @Override
    public void onBluetoothDeviceConnected(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void onBluetoothDeviceDisconnected(BluetoothDevice bluetoothDevice) {

    }

    @Override
    public void onTimeout(long deviceId) {

    }

    @Override
    public void cancelPasskeyRequest() {
        PasskeyCompletion completion = this.passkeyCompletion.get();
        if (completion != null) {
            completion.cancel();
        }
    }

    @Override
    public void cancelRetryRequest() {
        RetryCompletion completion = this.retryCompletion.get();
        if (completion != null) {
            completion.cancel();
        }
    }

    /**
     * The same toggle as in onEvent. Every caller that restarts pairing clears the slot first, so
     * each restart arms a new 20-second timer.
     */
    public ListenableFuture<Void> startPairing() {
        synchronized (timeoutFuture) {
            ScheduledFuture<Void> pairingTask = timeoutFuture.get();
            timeoutFuture.set(pairingTask == null
                    ? ExecutorHolder.getScheduledExecutor().schedule(this::restartPairingAfterTimeout, 20, TimeUnit.SECONDS)
                    : null);
        }

        GarminDeviceType deviceType = null;

        // The first GarminDeviceType whose product numbers contain this device's product number is
        // used.
        for (GarminDeviceType type : GarminDeviceType.values()) {
            // The first device type, in values() order, whose product-number collection holds this
            // device's product number is used.
            if (type.productNumbers.contains(device.getProductNumber())) {
                deviceType = type;
                break;
            }
        }

        // With no matching type, the timer is disarmed and code 6 is reported. The caller gets an
        // already-cancelled future, while pairingResult itself is left untouched.
        if (deviceType == null) {
            ScheduledFuture<Void> armedTask = timeoutFuture.getAndSet(null);
            if (armedTask != null) {
                armedTask.cancel(true);
            }
            this.callback.pairingFailed(new PairingFailedException(6));
            return Futures.immediateCancelledFuture();
        }

        PairingSession requestSession = new PairingSession(device, deviceType);
        requestSession.setConnected(true);
        // Integer.parseInt throws NumberFormatException if the product number is not a decimal
        // integer, and that exception propagates to the caller of startPairing.
        BleDevice bleDevice = new BleDevice(
                device.getMacAddress(),
                device.getModelName(),
                Integer.parseInt(device.getProductNumber()),
                device.getUnitId()
        );

        requestSession.setDeviceDetails(bleDevice);
        // initialize must run before startDeviceSetup; this session is passed twice, once for each
        // listener role.
        pairingSession.initialize(requestSession, context.getApplicationContext(), this, this);
        pairingSession.startDeviceSetup();

        // Every call, restarts included, returns the same pairingResult, so a caller's listener
        // sees the final outcome across retries.
        return pairingResult;
    }

    /**
     * Runs on the scheduled executor when the timer fires. The slot is cleared first, so the
     * toggle in startPairing arms a fresh timer rather than clearing the slot.
     */
    private Void restartPairingAfterTimeout() throws Exception {
        timeoutFuture.set(null);
        startPairing();
        return null;
    }

    /**
     * Scheduled from onEvent; it clears the slot for the same reason as
     * restartPairingAfterTimeout.
     */
    private Void restartPairing() throws Exception {
        timeoutFuture.set(null);
        startPairing();
        return null;
    }

    /**
     * Cancelling after the report makes any passkey entered later a no-op.
     */
    private void onAuthTimeout(PasskeyCompletion completion) {
        this.callback.authTimeout();
        completion.cancel();
    }


    private static class PasskeyCompletion implements AuthCompletion {
        public static final Parcelable.Creator<PasskeyCompletion> CREATOR = new Parcelable.Creator<PasskeyCompletion>() {
            @Override
            public PasskeyCompletion createFromParcel(Parcel in) {
                // Reads back the id written by writeToParcel and returns the registered instance,
                // or null if that id is not in the map.
                return passkeyRegistry.get(in.readString());
            }

            @Override
            public PasskeyCompletion[] newArray(int i) {
                return new PasskeyCompletion[i];
            }
        };

        private final PasskeyHandler authCallback;
        private final String id;
        private boolean cancelled = false;
        private ScheduledFuture authTimeoutFuture;

        public PasskeyCompletion(PasskeyHandler authCallback) {
            this.authCallback = authCallback;
            this.id = UUID.randomUUID().toString();
            DevicePairingSession.passkeyRegistry.put(this.id, this);
        }

        public void cancel() {
            this.cancelled = true;
        }

        public String getId() {
            return id;
        }

        @Override
        public void setPasskey(int passkey) {
            if (this.cancelled) {
                return;
            }

            this.authTimeoutFuture.cancel(true);
            // The passkey is sent as its decimal text, so leading zeros are lost: an entered
            // 012345 arrives as the int 12345 and is sent as "12345".
            String keyText = Integer.toString(passkey);
            this.authCallback.submitPasskey(keyText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the id is written; the handler itself is recovered from passkeyRegistry when
            // the object is unparcelled.
            dest.writeString(this.id);
        }

        public void setTimeoutFuture(ScheduledFuture timeoutFuture) {
            this.authTimeoutFuture = timeoutFuture;
        }
    }

    /**
     * Works like PasskeyCompletion: it is registered by UUID, parcelled as that id, and silenced
     * by cancel.
     */
    private static class RetryCompletion implements AuthRetryCompletion {
        public static final Parcelable.Creator<RetryCompletion> CREATOR = new Parcelable.Creator<RetryCompletion>() {
            @Override
            public RetryCompletion createFromParcel(Parcel in) {
                return retryRegistry.get(in.readString());
            }

            @Override
            public RetryCompletion[] newArray(int i) {
                return new RetryCompletion[i];
            }
        };

        private final String id;
        private final RetryHandler retryCallback;
        private boolean cancelled = false;

        public RetryCompletion(RetryHandler callback) {
            this.retryCallback = callback;
            this.id = UUID.randomUUID().toString();
            DevicePairingSession.retryRegistry.put(this.id, this);
        }

        public void cancel() {
            this.cancelled = true;
        }

        public String getId() {
            return this.id;
        }

        @Override
        public void shouldRetry(boolean retry) {
            // Once cancelRetryRequest has cancelled this completion, the answer is dropped and
            // never reaches the RetryHandler.
            if (this.cancelled) {
                return;
            }

            this.retryCallback.retry(retry);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
        }
    }
}
