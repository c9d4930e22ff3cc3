// Stand-in for the watch SDK's device manager (not in the vendored tree): keeps listeners and paired devices; there is no watch transport, so pairing always fails.
package com.garmin.health;

import android.os.Handler;
import android.os.Looper;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.listeners.RealTimeDataListener;
import com.google.common.util.concurrent.Futures;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;

public class DeviceManager extends AbstractDeviceManager {

    /** Failure code for a pairing that found no way to reach the watch. */
    public static final int PAIRING_FAILURE_NO_TRANSPORT = 6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Nothing in this class adds to this map, so getPairedDevices is empty, getDevice gives null
     * and forget gives false, whereas the SDK lists the watches it has paired.
     */
    private final Map<String, Device> pairedDevices = new LinkedHashMap<>();
    private final Set<DeviceConnectionStateListener> connectionStateListeners = new CopyOnWriteArraySet<>();
    private final Map<RealTimeDataListener, Set<RealTimeDataType>> realTimeDataListeners = new LinkedHashMap<>();

    DeviceManager() {
        // No SDK implementation stands behind the stand-in: it answers every call itself.
        super(null);
    }

    /**
     * @throws IllegalStateException when called before the SDK is initialised.
     */
    public static DeviceManager getDeviceManager() {
        return GarminHealth.requireDeviceManager();
    }

    public Future<?> pair(ScannedDevice scannedDevice, PairingCallback callback) {
        // Pairing never reaches a watch here: the failure with code 6 is posted to the main
        // looper, so it arrives after pair returns, whose future is already done; the SDK instead
        // connects to the watch.
        mainHandler.post(() -> callback.pairingFailed(new PairingFailedException(PAIRING_FAILURE_NO_TRANSPORT)));
        return Futures.immediateFuture(null);
    }

    public synchronized Set<Device> getPairedDevices() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(pairedDevices.values()));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Device> T getDevice(String address) {
        return (T) pairedDevices.get(address);
    }

    public boolean addConnectionStateListener(DeviceConnectionStateListener listener) {
        return connectionStateListeners.add(listener);
    }

    public boolean removeConnectionStateListener(DeviceConnectionStateListener listener) {
        return connectionStateListeners.remove(listener);
    }

    /**
     * Empty: no watch is asked to stream, so listeners added below never get a sample, unlike the
     * SDK, which starts real-time data from the watch.
     */
    public void enableRealTimeData(String address, Set<RealTimeDataType> types) {
    }

    public void disableRealTimeData(String address, Set<RealTimeDataType> types) {
    }

    public synchronized void addRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> types) {
        realTimeDataListeners.put(listener, types);
    }

    public synchronized void removeRealTimeDataListener(RealTimeDataListener listener, Set<RealTimeDataType> types) {
        realTimeDataListeners.remove(listener);
    }

    // Logging settings live on the watch; with no transport every request is answered with a failure.
    public Future<?> getLoggingState(String address, com.garmin.health.customlog.DataSource source,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> callback) {
        callback.accept(new com.garmin.health.customlog.LoggingStatus(source, new IllegalStateException("No watch transport")));
        return Futures.immediateFuture(null);
    }

    public Future<?> setLoggingStateWithInterval(String address, com.garmin.health.customlog.DataSource source, boolean enabled,
            int logEach, com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> callback) {
        return getLoggingState(address, source, callback);
    }

    // The rest of AbstractDeviceManager's calls; with no transport no watch pairs or logs data.
    private final Set<DevicePairedStateListener> pairedStateListeners = new CopyOnWriteArraySet<>();
    private final Set<com.garmin.health.customlog.LoggingSyncListener> loggingSyncListeners = new CopyOnWriteArraySet<>();

    @Override
    public boolean addPairedStateListener(DevicePairedStateListener listener) {
        return pairedStateListeners.add(listener);
    }

    @Override
    public boolean removePairedStateListener(DevicePairedStateListener listener) {
        return pairedStateListeners.remove(listener);
    }

    @Override
    public boolean addLoggingSyncListener(com.garmin.health.customlog.LoggingSyncListener listener) {
        return loggingSyncListeners.add(listener);
    }

    @Override
    public boolean removeLoggingSyncListener(com.garmin.health.customlog.LoggingSyncListener listener) {
        return loggingSyncListeners.remove(listener);
    }

    @Override
    public synchronized boolean forget(String unitId) {
        return pairedDevices.values().removeIf(device -> String.valueOf(device.unitId()).equals(unitId));
    }

    @Override
    public void getLoggedDataForDevice(String unitId, long from, long to,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingResult> callback) {
        callback.accept(new com.garmin.health.customlog.LoggingResult());
    }

    @Override
    public void hasLoggedData(String unitId, com.garmin.function.Consumer<Boolean> callback) {
        callback.accept(false);
    }

    @Override
    public void hasLoggedData(String unitId, long from, long to, com.garmin.function.Consumer<Boolean> callback) {
        callback.accept(false);
    }

    @Override
    public Future setLoggingState(String unitId, com.garmin.health.customlog.DataSource source, boolean enabled,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> callback) {
        return getLoggingState(unitId, source, callback);
    }
}
