/*
 * Connects devices offering a given BLE service to legacy per-device callbacks. registerCallback
 * places an AdapterFactory in DeviceRegistry under the service UUID. When a device connects, the
 * factory asks the caller's ServiceFactory for a DeviceCallback and wraps the GattDevice in a
 * LegacySubscriberAdapter. The adapter forwards service discovery, device loss, characteristic
 * notifications and the results of asynchronous read, write and enable requests to that callback.
 * Results arrive through Guava futures on the direct executor, and exceptions thrown by the
 * callback are logged rather than passed on, except in supportsServices.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.DeviceInfo;
import com.garmin.android.deviceinterface.GdiClientConfiguration;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.UUID;

import org.slf4j.Logger;

/**
 * Manager class for registering callbacks to be notified when devices offering a
 * particular BLE service are connected.
 */
@Deprecated
public class LegacyBleManager {

    /**
     * The constructor is private, so getInstance is the only way to obtain this instance.
     */
    private static LegacyBleManager instance;

    private LegacyBleManager() {
    }

    /**
     * Obtain an instance of the LegacyBleManager.
     */
    public static LegacyBleManager getInstance() {
        // Created on the first call and reused by every later call.
        if (instance == null) {
            instance = new LegacyBleManager();
        }
        return instance;
    }

    /**
     * Register an object that will be notified when a matching device is connected.
     *
     * @param uuid     The UUID of the desired service.
     * @param callback The factory of the callback object to be notified of device connection.
     */
    public void registerCallback(final UUID uuid, final DeviceInterfaces.ServiceFactory callback) {
        // The adapter keeps the uuid so it can be handed to sendEvent when a device is connected.
        DeviceRegistry.register(uuid, new AdapterFactory(callback, uuid));
    }


    /**
     * Bridges the registry's DeviceClientFactory to the legacy ServiceFactory. create returns null
     * when the factory yields no callback, and otherwise returns a LegacySubscriberAdapter bound
     * to the connection.
     */
    public static class AdapterFactory implements DeviceClient.DeviceClientFactory {

        private final DeviceInterfaces.ServiceFactory callback;
        private final UUID uuid;

        public AdapterFactory(DeviceInterfaces.ServiceFactory callback, UUID uuid) {
            this.callback = callback;
            this.uuid = uuid;
        }

        @Override
        public DeviceClient create(final Context context, final GdiClientConfiguration configuration, final GattDevice connection) {
            // A fresh callback is requested on each create call using the given context; the
            // configuration argument is not read.
            DeviceInterfaces.DeviceCallback deviceCallback = callback.createCallbacks(context);
            if (deviceCallback != null) {
                // The callback must be set before the adapter is returned or used, because every
                // adapter method dereferences legacyCallback.
                LegacySubscriberAdapter subscriber = new LegacySubscriberAdapter(connection);
                subscriber.setLegacyCallback(deviceCallback);
                // When the callback object is also a ServiceFactory, it receives the uuid, the new
                // adapter and the registering factory.
                if (deviceCallback instanceof DeviceInterfaces.ServiceFactory) {
                    ((DeviceInterfaces.ServiceFactory) deviceCallback).sendEvent(uuid, subscriber, callback);
                }
                return subscriber;
            }
            // With no callback, no adapter is built and the caller gets null.
            return null;
        }
    }

    /**
     * Plays three roles on one GattDevice: a DeviceClient for the registry, a DeviceSession whose
     * operations drive the device, and a CharacteristicListener that receives notifications once
     * setEnabled(true) registers it.
     */
    private static class LegacySubscriberAdapter implements DeviceClient, DeviceInterfaces.DeviceSession, CharacteristicListener {

        private final GattDevice device;
        private final Logger logger;
        private DeviceInterfaces.DeviceCallback legacyCallback;

        public LegacySubscriberAdapter(final GattDevice device) {
            // The log tag includes this instance and the device address, so lines from several
            // adapters can be told apart.
            logger = AppLoggerFactory.getNamedLogger(LogTagFactory.create("GDI#", "LegacySubscriberAdapter", this, device.getAddress()));
            this.device = device;
        }

        public void setLegacyCallback(DeviceInterfaces.DeviceCallback legacyCallback) {
            this.legacyCallback = legacyCallback;
        }

        @Override
        public DeviceInfo getDeviceInterface() {
            // Builds a new DeviceInfo from the current address and name on each call.
            return new DeviceInfo(device.getAddress(), device.getName());
        }

        @Override
        public boolean isConnected() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean supportsServices(UUID service, UUID[] characteristics) {
            DeviceInfo deviceInterface = new DeviceInfo(device.getAddress(), device.getName());
            // Forwards the discovery and always answers true. An exception from the callback is
            // not caught here, unlike in the other forwarding methods.
            legacyCallback.onServicesDiscovered(deviceInterface, service, characteristics);
            return true;
        }

        @Override
        public void shutdown() {
            try {
                // Exceptions from the callback are logged, so shutdown still returns normally.
                legacyCallback.onDeviceLost(device.getAddress());
            } catch (Exception e) {
                logger.error("Unexpected exception notifying legacy callback.", e);
            }
        }

        @Override
        public void onCharacteristicChanged(final GattDevice connection, final UUID serviceUuid,
                                            final UUID characteristicUuid, final byte[] value) {
            try {
                // Uses the address of the connection passed in rather than the stored device.
                legacyCallback.onDataReceived(connection.getAddress(), serviceUuid, characteristicUuid, value);
            } catch (Exception e) {
                logger.error("Unexpected exception notifying legacy callback.", e);
            }
        }

        @Override
        public void setEnabled(final UUID serviceUuid, final UUID characteristicUuid, boolean enabled) {

            // The listener is added or removed before the enable request is sent. On disable it
            // therefore stops forwarding even if the request later fails.
            if (enabled) {
                device.addListener(serviceUuid, characteristicUuid, this);
            } else {
                device.removeListener(this, serviceUuid, characteristicUuid);
            }

            // The outcome goes to onStateChanged, with true on success and false on failure.
            // directExecutor runs the callback on whichever thread completes the future.
            Futures.addCallback(device.setCharacteristicEnabled(serviceUuid, characteristicUuid, enabled),
                    new FutureCallback<Void>() {
                        @Override
                        public void onSuccess(final Void result) {
                            notifyLegacyCallback(true);
                        }

                        @Override
                        public void onFailure(final Throwable e) {
                            logger.error("Set BLE characteristic failed", e);
                            notifyLegacyCallback(false);
                        }

                        private void notifyLegacyCallback(boolean success) {
                            try {
                                legacyCallback.onStateChanged(device.getAddress(), serviceUuid, characteristicUuid, success);
                            } catch (Exception e) {
                                logger.error("Unexpected exception notifying legacy callback.", e);
                            }
                        }
                    },
                    MoreExecutors.directExecutor()
            );
        }

        @Override
        public void enableNotifications(final UUID serviceUuid, final UUID characteristicUuid) {

            // Reads the characteristic and passes the bytes with true to onDataWritten. After a
            // failed read it passes null with false.
            Futures.addCallback(
                    device.readCharacteristic(serviceUuid, characteristicUuid),
                    new FutureCallback<byte[]>() {
                        @Override
                        public void onSuccess(final byte[] result) {
                            notifyLegacyCallback(result);
                        }

                        @Override
                        public void onFailure(final Throwable e) {
                            logger.error("Read BLE characteristic failed", e);
                            notifyLegacyCallback(null);
                        }

                        private void notifyLegacyCallback(byte[] result) {
                            try {
                                legacyCallback.onDataWritten(device.getAddress(), serviceUuid, characteristicUuid, result, result != null);
                            } catch (Exception e) {
                                logger.error("Unexpected exception notifying legacy callback.", e);
                            }
                        }
                    },
                    MoreExecutors.directExecutor()
            );
        }

        @Override
        public void writeBytes(final UUID serviceUuid, final UUID characteristicUuid, byte[] bytes) {

            // The write outcome goes to onEnabledChanged as true or false. Failures are also
            // logged.
            Futures.addCallback(device.writeCharacteristic(serviceUuid, characteristicUuid, bytes),
                    new FutureCallback<Void>() {
                        @Override
                        public void onSuccess(final Void result) {
                            notifyLegacyCallback(true);
                        }

                        @Override
                        public void onFailure(final Throwable e) {
                            logger.error("Write BLE characteristic failed", e);
                            notifyLegacyCallback(false);
                        }

                        private void notifyLegacyCallback(boolean success) {
                            try {
                                legacyCallback.onEnabledChanged(device.getAddress(), serviceUuid, characteristicUuid, success);
                            } catch (Exception e) {
                                logger.error("Unexpected exception notifying legacy callback.", e);
                            }
                        }
                    },
                    MoreExecutors.directExecutor()
            );
        }

        @Override
        public void writeString(final UUID serviceUuid, final UUID characteristicUuid, String message) {

        }
    }
}
