/*
 * Joins a GATT device's notify and write characteristics to a message channel and keeps device
 * notifications switched on. The factory holds the three UUIDs and builds one subscriber per
 * device, using the configuration's supported capabilities as the message types. supportsServices
 * finds or creates the session proxy, registers a local broadcast receiver and opens both streams.
 * It then installs a MessageChannel in the proxy's handlers, starts the channel and enables
 * notifications with retries. A broadcast for this device's address turns notifications off and
 * back on. shutdown cancels the pending notification future, ends the session, drops the registry
 * entry and unregisters the receiver.
 */
package com.garmin.health;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmin.android.deviceinterface.DeviceFailureReporter;
import com.garmin.android.deviceinterface.DeviceSessionRegistry;
import com.garmin.android.deviceinterface.GdiClientConfiguration;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.slf4j.Logger;

public class GfdiSubscriber implements DeviceClient {
    /**
     * Counts retries after the first attempt, so enableNotifications(MAX_RETRIES) makes at most
     * four attempts in total.
     */
    private static final int MAX_RETRIES = 3;
    private BroadcastReceiver bondReceiver;
    private final GattDevice gfdi;
    private final Logger logger;
    private final Set<ConfigFlag> messageTypes;
    /**
     * Latest notification-enable future; the broadcast receiver replaces it on a re-enable and
     * shutdown cancels it.
     */
    private ListenableFuture<Void> notificationFuture;
    private final UUID notifyUuid;
    private final UUID serviceUuid;
    /**
     * Session proxy, filled in lazily by supportsServices and cleared by shutdown.
     */
    private RemoteDeviceProxy session;
    private final String tag;
    private final UUID writeUuid;
    private final Context context;

    public static class SubscriberFactory implements DeviceClient.DeviceClientFactory {
        private final UUID notifyUuid;
        private final UUID serviceUuid;
        private final UUID writeUuid;

        public SubscriberFactory(UUID serviceUuid, UUID notifyUuid, UUID writeUuid) {
            this.serviceUuid = serviceUuid;
            this.notifyUuid = notifyUuid;
            this.writeUuid = writeUuid;
        }

        @Override
        public DeviceClient create(Context context, GdiClientConfiguration clientConfig, GattDevice gfdi) {
            return new GfdiSubscriber(context, gfdi, this.serviceUuid, this.notifyUuid, this.writeUuid, clientConfig.getSupportedCapabilities());
        }
    }

    /**
     * Attaches logging and failure reporting to a notification future; the direct executor runs
     * the callback on whichever thread completes the future.
     */
    protected void addNotificationCallback(ListenableFuture<Void> future, final String remoteMac) {
        Futures.addCallback(future, new FutureCallback<Void>() {
            public void onSuccess(Void result) {
                GfdiSubscriber.this.logger.debug("Notification successfully enabled");
            }

            public void onFailure(Throwable throwable) {
                // Because && binds tighter than ||, this reads as (GattOperationException with
                // status Integer.MIN_VALUE) or any CancellationException; both count as a
                // disconnect and are only traced, while every other failure is reported with the
                // device address and message.
                if (throwable instanceof GattOperationException && ((GattOperationException) throwable).getStatusCode() == Integer.MIN_VALUE || throwable instanceof CancellationException) {
                    GfdiSubscriber.this.logger.trace("Device disconnected before notifications were enabled.");
                    return;
                }
                String message = throwable.getMessage();
                DeviceFailureReporter.reportFailure(remoteMac, message);
            }
        }, MoreExecutors.directExecutor());
    }

    @Override
    public boolean supportsServices(UUID deviceUuid, UUID[] serviceUuids) {
        final String macAddress = this.gfdi.getDisplayName();
        RemoteDeviceProxy deviceService = this.session;
        // An existing session is reused; otherwise one is requested, and if none can be had the
        // method returns false before anything is registered or opened.
        if (deviceService == null) {
            deviceService = RemoteDeviceProxy.getOrCreate(this.context, this.gfdi.getDisplayName(), 1);
            if (deviceService == null) {
                return false;
            }
            this.session = deviceService;
        }
        IntentFilter filter = new IntentFilter("com.garmin.health.sdk.ACTION_GCM_AUTH_NEGOTIATION_BEGIN_WHILE_BONDED");
        // The receiver acts only when the broadcast's address extra equals this device's display
        // name. It disables notifications first and re-enables them with full retries once that
        // completes; if disabling fails, the re-enable step is skipped and the failure reaches
        // addNotificationCallback.
        this.bondReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (macAddress.equals(intent.getStringExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS"))) {
                    ListenableFuture<Void> future = Futures.transformAsync(GfdiSubscriber.this.gfdi.setNotificationsEnabled(GfdiSubscriber.this.serviceUuid, GfdiSubscriber.this.notifyUuid, false), new AsyncFunction<Void, Void>() {
                        public ListenableFuture<Void> apply(Void input) throws Exception {
                            return GfdiSubscriber.this.enableNotifications(MAX_RETRIES);
                        }
                    }, MoreExecutors.directExecutor());
                    GfdiSubscriber.this.notificationFuture = future;
                    GfdiSubscriber.this.addNotificationCallback(future, macAddress);
                }
            }
        };
        // From here on the receiver stays registered until shutdown unregisters it, including when
        // the streams fail to open below.
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.bondReceiver, filter);
        InputStream inputStream = null;
        OutputStream outputStream;
        // If opening the output stream throws, the already opened input stream is closed before
        // returning false, and an IOException from that close is ignored.
        try {
            inputStream = this.gfdi.openInputStream(this.serviceUuid, this.notifyUuid);
            outputStream = this.gfdi.openOutputStream(this.serviceUuid, this.writeUuid);
        } catch (IOException ex) {
            this.logger.error("Failed to open characteristics", (Throwable) ex);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeEx) {
                    // the stream may already be closed
                }
            }
            return false;
        }
        // Handlers are installed on the session before the channel is started, and notifications
        // are turned on only after it is running.
        MessageChannel messageChannel = new MessageChannel(inputStream, outputStream, this.gfdi.getDisplayName());
        deviceService.initializeServices(new MessageHandlerContainer(messageChannel, deviceService, this.context, this.messageTypes));
        messageChannel.start((Runnable) null);
        this.notificationFuture = enableNotifications(MAX_RETRIES);
        addNotificationCallback(this.notificationFuture, macAddress);
        return true;
    }

    /**
     * Turns on notifications and retries recursively with one fewer try on a
     * GattOperationException. Status Integer.MIN_VALUE fails at once, other exception types are
     * not caught, and at zero tries the raw future is returned so its failure is final. Example:
     * starting from 3, three failures with any other status lead to a fourth call with 0
     * remaining.
     */
    private ListenableFuture<Void> enableNotifications(final int remainingTries) {
        this.logger.trace("Turning on notifications. Remaining retries: " + remainingTries);
        ListenableFuture<Void> updatePromise = this.gfdi.setNotificationsEnabled(this.serviceUuid, this.notifyUuid, true);
        if (remainingTries == 0) {
            return updatePromise;
        }
        return Futures.catchingAsync(updatePromise, GattOperationException.class, new AsyncFunction<GattOperationException, Void>() {
            public ListenableFuture<Void> apply(GattOperationException e) throws Exception {
                GfdiSubscriber.this.logger.trace("Caught exception turning on notifications: " + e.getMessage());
                if (e.getStatusCode() == Integer.MIN_VALUE) {
                    return Futures.immediateFailedFuture(e);
                }
                return GfdiSubscriber.this.enableNotifications(remainingTries - 1);
            }
        }, MoreExecutors.directExecutor());
    }

    @Override
    public void shutdown() {
        // The field is read into a local first so the null check and the cancel act on the same
        // future.
        ListenableFuture<Void> future = this.notificationFuture;
        if (future != null) {
            future.cancel(true);
            this.notificationFuture = null;
        }
        // The session field is cleared before termination, so a second shutdown finds null and
        // skips this block.
        RemoteDeviceProxy currentSession = this.session;
        this.session = null;
        if (currentSession != null) {
            // The handler container is terminated before the session itself, and the device is
            // then removed from the registry by its display name.
            MessageHandlerContainer deviceConfig = currentSession.getDeviceConfig();
            if (deviceConfig != null) {
                deviceConfig.terminate();
            }
            currentSession.terminate();
            DeviceSessionRegistry.getInstance().removeDevice(this.gfdi.getDisplayName());
        }
        // The receiver is unregistered last; any exception from unregistering is swallowed and the
        // field is cleared either way.
        BroadcastReceiver rec = this.bondReceiver;
        if (rec != null) {
            try {
                LocalBroadcastManager.getInstance(this.context).unregisterReceiver(rec);
            } catch (Exception e) {
                // the receiver may already be gone
            }
            this.bondReceiver = null;
        }
    }

    /**
     * Keeps the application context rather than the given one. EnumSet.copyOf throws
     * IllegalArgumentException when handed an empty set that is not itself an EnumSet.
     */
    protected GfdiSubscriber(Context context, GattDevice gfdi, UUID serviceUuid, UUID notifyUuid, UUID writeUuid, Set<ConfigFlag> messageTypes) {
        this.context = context.getApplicationContext();
        this.gfdi = gfdi;
        this.serviceUuid = serviceUuid;
        this.notifyUuid = notifyUuid;
        this.writeUuid = writeUuid;
        this.messageTypes = EnumSet.copyOf(messageTypes);
        this.tag = GdiLogTags.createTag("GDI#", "GfdiSubscriber", this, gfdi.getDisplayName());
        this.logger = AppLoggerFactory.getNamedLogger(this.tag);
    }
}
