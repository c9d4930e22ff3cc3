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

public class DeviceManager {

    /** Failure code for a pairing that found no way to reach the watch. */
    public static final int PAIRING_FAILURE_NO_TRANSPORT = 6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Device> pairedDevices = new LinkedHashMap<>();
    private final Set<DeviceConnectionStateListener> connectionStateListeners = new CopyOnWriteArraySet<>();
    private final Map<RealTimeDataListener, Set<RealTimeDataType>> realTimeDataListeners = new LinkedHashMap<>();

    DeviceManager() {
    }

    /**
     * @throws IllegalStateException when called before the SDK is initialised.
     */
    public static DeviceManager getDeviceManager() {
        return GarminHealth.requireDeviceManager();
    }

    public Future<?> pair(ScannedDevice scannedDevice, PairingCallback callback) {
        mainHandler.post(() -> callback.pairingFailed(new PairingFailedException(PAIRING_FAILURE_NO_TRANSPORT)));
        return Futures.immediateFuture(null);
    }

    public synchronized Set<Device> getPairedDevices() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(pairedDevices.values()));
    }

    public synchronized Device getDevice(String address) {
        return pairedDevices.get(address);
    }

    public boolean addConnectionStateListener(DeviceConnectionStateListener listener) {
        return connectionStateListeners.add(listener);
    }

    public boolean removeConnectionStateListener(DeviceConnectionStateListener listener) {
        return connectionStateListeners.remove(listener);
    }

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
}
