/*
 * Singleton that turns app requests to enable or disable real-time data types into subscriptions
 * on a device's RealTimeSubscriber, and fans the resulting updates out to app listeners.
 * enableRealTimeData and disableRealTimeData check that the device is paired, update a per-address
 * pending set, then submit the subscribe or unsubscribe work to a background executor. That work
 * runs in synchronized methods. The pending set is replayed when onDeviceConnected fires, so
 * enabled types come back after a reconnect until they are disabled. Incoming updates are checked
 * for pairing and license, then posted to the main thread once per registered listener. The
 * accelerometer is handled apart: the parser is reset and the device's sampling rate is used.
 */
package com.garmin.health.realtime;

import android.os.Handler;
import android.os.Looper;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeParser;
import com.garmin.device.realtime.RealTimeResult;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.garmin.health.AbstractDeviceManager;
import com.garmin.health.Device;
import com.garmin.health.DeviceConnectionStateListener;
import com.garmin.health.LicenseValidator;
import com.garmin.health.LoggingDevice;
import com.garmin.health.RealTimeSubscriber;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.internal.util.ExecutorHolder;
import com.garmin.internal.util.Logger;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class RealTimeDataManagerImpl implements
                                     RealTimeDataManager,
                                     DeviceConnectionStateListener,
                                     RealTimeDataListener {
    private static final Logger LOG = Logger.forClass(RealTimeDataManagerImpl.class);

    /**
     * Created on the first getInstance call; every later caller shares this one instance and its
     * maps.
     */
    private static RealTimeDataManagerImpl instance;

    /**
     * Every listener callback is posted through this handler, so listeners always run on the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private final LicenseValidator licenseChecker = LicenseValidator.getInstance();
    /**
     * The constructor pre-fills an empty set for every data type, so get returns non-null for any
     * valid type; the requireNonNull calls rely on this.
     */
    private final ConcurrentHashMap<RealTimeDataType, CopyOnWriteArraySet<RealTimeDataListener>> listenersByDataType;
    /**
     * Types wanted per device address. They are kept across disconnects and replayed by
     * resumeRealTimeData.
     */
    private final ConcurrentHashMap<String, Set<RealTimeDataType>> pendingDataTypesByAddress;

    private RealTimeDataManagerImpl() {
        ConcurrentHashMap<RealTimeDataType, CopyOnWriteArraySet<RealTimeDataListener>> newMap = new ConcurrentHashMap<>();

        // Puts one listener set in place for every enum value.
        for (RealTimeDataType authed : RealTimeDataType.values()) {
            newMap.put(authed, new CopyOnWriteArraySet<>());
        }
        listenersByDataType = newMap;
        pendingDataTypesByAddress = new ConcurrentHashMap<>();
    }

    public static RealTimeDataManagerImpl getInstance() {
        if (instance == null) {
            instance = new RealTimeDataManagerImpl();
        }
        return instance;
    }

    @Override
    public void addRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> monitorDataTypes) {
        // A listener is added once per type it asks for; the sets ignore duplicates, so
        // registering the same pair twice has no further effect.
        for (RealTimeDataType monitorDataType : monitorDataTypes) {
            Objects.requireNonNull(this.listenersByDataType.get(monitorDataType),
                                   "ASSERTION: Set of real time listeners was found to be null at runtime"
            ).add(listener);
        }
    }

    @Override
    public void disableRealTimeData(String macAddress, Set<RealTimeDataType> realTimeDataTypes) {
        // This runs before the pairing check, so the parser is deinitialised even when the call
        // then throws for an unpaired address.
        if (realTimeDataTypes.contains(RealTimeDataType.ACCELEROMETER)) {
            RealTimeParser.deinit();
        }

        final var device = AbstractDeviceManager.getDeviceManager().getDevice(macAddress);
        // An unpaired address throws before the pending set changes or any work is submitted.
        if (device == null) {
            throw new IllegalArgumentException(String.format("The device with address %s is not paired.", macAddress));
        }

        // Drops only the passed types from the address's pending set, so they are not resumed
        // on the next connect.
        Set<RealTimeDataType> pendingSet = pendingDataTypesByAddress.get(macAddress);
        if (pendingSet != null) {
            // Edits the set stored in the map, so the next resumeRealTimeData no longer sees these
            // types.
            pendingSet.removeAll(realTimeDataTypes);
        }
        ExecutorHolder.getBackgroundExecutor().submit(() -> runDisableDataTypes(macAddress, realTimeDataTypes));
    }

    @Override
    public void enableRealTimeData(String macAddress, Set<RealTimeDataType> realTimeDataTypes) {

        // An unpaired address is logged and throws before any state changes.
        Device device = AbstractDeviceManager.getDeviceManager().getDevice(macAddress);
        if (device == null) {
            IllegalArgumentException e = new IllegalArgumentException(
                String.format("The device with address %s is not currently paired.", macAddress)
            );
            LOG.error(String.format("enableRealTimeData(macAddress=%s, dataTypes=%s)", macAddress, realTimeDataTypes), e);
            throw e;
        }
        // Merges with the existing set: enabling one type and later ACCELEROMETER leaves both
        // pending, and both are resubscribed on the next connect.
        Set<RealTimeDataType> existingSet = pendingDataTypesByAddress.get(macAddress);
        if (existingSet != null) {
            existingSet.addAll(realTimeDataTypes);
        } else {
            pendingDataTypesByAddress.put(macAddress, new CopyOnWriteArraySet<>(realTimeDataTypes));
        }

        // An empty request only logs a warning; it is still submitted, and enableDeviceDataTypes
        // then returns early.
        if (realTimeDataTypes.isEmpty()) {
            LOG.warn("Garmin Health SDK client attempted to enable real time data types, but provided empty list.");
        }

        // Only the types just passed are subscribed now; types that were already pending are not
        // sent again.
        ExecutorHolder.getBackgroundExecutor().submit(() -> runEnableDataTypes(macAddress, realTimeDataTypes));
    }

    @Override
    public void onDataUpdate(String macAddress, RealTimeDataType realTimeDataType, RealTimeResult realTimeData) {

        try {
            // Updates can still arrive after unpairing; they are dropped with a debug log.
            Device device = AbstractDeviceManager.getDeviceManager().getDevice(macAddress);
            if (device == null) {
                LOG.debugFormat(
                    "onDataUpdate(macAddress=%s, dataType=%s) " +
                    "Real time callback received for device after it was unpaired.", macAddress,
                    realTimeDataType
                );
                return;
            }

            // Updates for a type the license does not cover are dropped, even when that type is
            // subscribed.
            if (!licenseChecker.isRealTimeTypeSupported(realTimeDataType)) {
                LOG.error(
                    "Garmin Health SDK received callback for data type not licensed to partner: realTimeDataType=" +
                    realTimeDataType.name()
                );
                return;
            }

            for (RealTimeDataListener listener : Objects.requireNonNull(this.listenersByDataType.get(realTimeDataType))) {
                // One post per listener, all sharing the same result object, and each runs later
                // on the main thread.
                mainHandler.post(() -> dispatchDataUpdate(listener, macAddress, realTimeDataType, realTimeData));
            }
        } catch (Throwable t) {
            // Throwable is caught so that no error from parsing or dispatch reaches the caller
            // that delivered the update.
            LOG.errorFormatWithThrowable(
                "onDataUpdate(macAddress=%s, dataType=%s) " +
                "Unexpected error caught in internal real time parsing.", t, macAddress, realTimeDataType
            );
        }
    }

    @Override
    public void onDeviceConnected(Device device) {
        // The parser is reset on the connecting thread before the resume work is queued.
        RealTimeParser.reset();

        ExecutorHolder.getBackgroundExecutor().submit(() -> resumeRealTimeData(device));
    }

    @Override
    public void onDeviceConnectionFailed(Device device, FailureCode failureCode) {
    }

    @Override
    public void onDeviceDisconnected(Device device) {
        // Disconnect deinitialises the parser but keeps the pending set, so the types return on
        // the next connect.
        RealTimeParser.deinit();
    }

    @Override
    public void onServiceDisconnected() {

    }

    @Override
    public void removeRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> monitorDataTypes) {
        for (RealTimeDataType monitorDataType : monitorDataTypes) {
            Objects.requireNonNull(this.listenersByDataType.get(monitorDataType),
                                   "ASSERTION: Set of real time listeners was found to be null at runtime"
            ).remove(listener);
        }
    }

    private void runDisableDataTypes(final String macAddress,
                                              final Set realTimeDataTypes) {
        // The copy is taken when the task runs rather than at submit, and the loop then walks this
        // copy.
        disableDeviceDataTypes(macAddress, new HashSet(realTimeDataTypes));
    }

    private void runEnableDataTypes(final String macAddress,
                                             final Set realTimeDataTypes) {
        enableDeviceDataTypes(macAddress, new HashSet<>(realTimeDataTypes));
    }

    /**
     * Synchronized with enableDeviceDataTypes, so subscribe and unsubscribe work for all addresses
     * runs one call at a time.
     */
    private synchronized void disableDeviceDataTypes(String macAddress, Set<RealTimeDataType> realTimeDataTypes) {
        RealTimeSubscriber subscriber = RealTimeSubscriber.getForAddress(macAddress);
        // With no subscriber for the address nothing is unsubscribed; the pending set was already
        // trimmed by the caller.
        if (subscriber == null) {
            LOG.warn("Garmin Health SDK failed to disable real time types, likely because BLE connection severed.");
            return;
        }

        for (RealTimeDataType realTimeDataType : realTimeDataTypes) {
            subscriber.unsubscribe(this, realTimeDataType);
        }
    }

    private synchronized void enableDeviceDataTypes(String macAddress, Set<RealTimeDataType> realTimeDataTypes) {
        RealTimeSubscriber subscriber = RealTimeSubscriber.getForAddress(macAddress);
        if (subscriber == null) {
            LOG.warn("Garmin Health SDK failed to enable real time types, likely because BLE connection severed.");
            return;
        }
        // resumeRealTimeData passes null for an address that was never enabled, and that call
        // stops here.
        if (realTimeDataTypes == null || realTimeDataTypes.isEmpty()) {
            return;
        }
        for (RealTimeDataType realTimeDataType : realTimeDataTypes) {
            if (realTimeDataType == RealTimeDataType.ACCELEROMETER) {
                // The cast assumes the device manager hands back a LoggingDevice, whose sampling
                // rate the subscription needs.
                var device = (LoggingDevice) AbstractDeviceManager.getDeviceManager().getDevice(macAddress);
                if (device == null) {
                    // This returns rather than skipping ahead, so types not yet reached in the set
                    // are not subscribed either.
                    return;
                }

                // The parser is reset before every accelerometer subscription, including those
                // made on resume.
                RealTimeParser.reset();
                subscriber.subscribeWithRate(this, realTimeDataType, device.getSamplingRate().getValue());
            } else {
                subscriber.subscribe(this, realTimeDataType);
            }
        }
    }

    private void resumeRealTimeData(Device device) {
        Set<RealTimeDataType> resumeDataTypes = this.pendingDataTypesByAddress.get(device.address());
        // Passes the stored copy-on-write set, so the loop walks a snapshot of it.
        enableDeviceDataTypes(device.address(), resumeDataTypes);
    }

    private static void dispatchDataUpdate(RealTimeDataListener listener, String macAddress, RealTimeDataType realTimeDataType, RealTimeResult data) {
        listener.onDataUpdate(macAddress, realTimeDataType, data);
    }

    public Set<RealTimeDataType> getEnabledDataTypes(String macAddress) {
        Set<RealTimeDataType> returnedSet = new HashSet<>();
        RealTimeSubscriber subscriber = RealTimeSubscriber.getForAddress(macAddress);
        if (subscriber == null) {
            LOG.warn("Garmin Health SDK failed to query real time types, likely because BLE connection severed.");
            // With no subscriber, every type is reported rather than none.
            return EnumSet.allOf(RealTimeDataType.class);
        }
        for (RealTimeDataType realTimeDataType : RealTimeDataType.values()) {
            // The result lists the types the subscriber reports support for, not the types
            // currently subscribed.
            if (subscriber.supportsType(realTimeDataType)) {
                returnedSet.add(realTimeDataType);
            }
        }
        return returnedSet;
    }

}
