package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;

import java.util.Set;
import java.util.concurrent.Future;

/**
 * Provides the Device Manager APIs for <i>paired</i> devices, their listeners and their logged data.
 */
public abstract class AbstractDeviceManager {
    private final DeviceManagerDelegate delegate;

    AbstractDeviceManager(DeviceManagerDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Retrieve the instance of the application's {@link DeviceManager}
     * @return The {@link DeviceManager} instance
     * @throws IllegalStateException This error is thrown if this method is called before the SDK is initialized.
     */
    public static DeviceManager getDeviceManager() {
        return AbstractGarminHealth.requireDeviceManager();
    }

    /**
     * Registers a callback for each connection state of connected or disconnected {@link Device}
     * @param listener The {@link DeviceConnectionStateListener} callback method to receive the status
     * @return True if added successfully else false
     */
    public boolean addConnectionStateListener(DeviceConnectionStateListener listener) {
        return delegate.addConnectionStateListener(listener);
    }

    /**
     * Add a logging sync listener to the list of listeners
     * @param listener The {@link LoggingSyncListener} callback method that will receive sync progress
     * @return True if added successfully else false
     */
    public boolean addLoggingSyncListener(LoggingSyncListener listener) {
        return delegate.addLoggingSyncListener(listener);
    }

    /**
     * Registers a callback for each pairing state of paired, unpaired, and forgotten {@link Device}
     * @param listener The {@link DevicePairedStateListener} callback method to receive the status
     * @return True if added successfully else false
     */
    public boolean addPairedStateListener(DevicePairedStateListener listener) {
        return delegate.addPairedStateListener(listener);
    }

    /**
     * Forgets the device
     * @param unitId The unitId of the device to forget
     * @return True if forgotten successfully else false
     */
    public boolean forget(String unitId) {
        return delegate.forget(unitId);
    }

    /**
     * Get the reference to the device instance specified by {@code name}
     * @param name The name of the device
     * @return The reference to the device
     */
    public <T extends Device> T getDevice(String name) {
        return delegate.getDevice(name);
    }

    /**
     * Get LoggedData for the specified time range
     * @param unitId Garmin device identifier
     * @param from the start of the time range
     * @param to the end of the time range
     * @param callback Callback method to be called once processing of logged data is complete
     */
    public void getLoggedDataForDevice(String unitId, long from, long to,
            Consumer<LoggingResult> callback) {
        this.delegate.getLoggedDataForDevice(unitId, from, to, callback);
    }

    /**
     * Query the state of a data source on a device
     * @param unitId Garmin device identifier
     * @param source the data source
     * @param callback Callback passing requested logging state
     */
    public Future getLoggingState(String unitId, DataSource source,
            Consumer<LoggingStatus> callback) {
        return delegate.getLoggingState(unitId, source, callback);
    }

    /**
     * Retrieves the paired {@link Device}s
     * @return The set of paired {@link Device}s if exists else empty
     */
    public Set<Device> getPairedDevices() {
        return delegate.getDevices();
    }

    /**
     * Check if there is logging data for a device
     * @param unitId Garmin device identifier
     * @param callback Boolean callback function called, with an argument true if there is
     *                 logging data present for supplied unitId
     */
    public void hasLoggedData(String unitId, Consumer<Boolean> callback) {
        delegate.hasLoggedData(unitId, callback);
    }

    /**
     * Check if there is logging data within a specified time range for a device
     * @param unitId Garmin device identifier
     * @param from the date from which we want LoggedData
     * @param to the date to which we want LoggedData
     * @param callback Boolean callback function called, with an argument true if there is
     *                 logging data present for supplied unitId
     */
    public void hasLoggedData(String unitId, long from, long to, Consumer<Boolean> callback) {
        delegate.hasLoggedData(unitId, from, to, callback);
    }

    /**
     * Remove connection state listener from the list of listeners
     * @param listener The {@link DeviceConnectionStateListener} callback method to remove
     * @return True if removed successfully else false
     */
    public boolean removeConnectionStateListener(DeviceConnectionStateListener listener) {
        return delegate.removeConnectionStateListener(listener);
    }

    /**
     * Remove logging sync listener from the list of listeners
     * @param listener The {@link LoggingSyncListener} callback method to remove
     * @return True if removed successfully else false
     */
    public boolean removeLoggingSyncListener(LoggingSyncListener listener) {
        return delegate.removeLoggingSyncListener(listener);
    }

    /**
     * Remove paired state listener from the list of listeners
     * @param listener The {@link DevicePairedStateListener} callback method to remove
     * @return True if removed successfully else false
     */
    public boolean removePairedStateListener(DevicePairedStateListener listener) {
        return delegate.removePairedStateListener(listener);
    }

    /**
     * Set the logging state of a data source on a device
     * @param unitId Garmin device identifier
     * @param source the data source
     * @param enabled whether logging of the data source is enabled
     * @param callback Callback method to be called once configuration set operation has been done
     */
    public Future setLoggingState(String unitId,
                               DataSource source,
                               boolean enabled,
                               Consumer<LoggingStatus> callback) {
        return delegate.setLoggingState(unitId, source, enabled, callback);
    }

    /**
     * Set the logging state and interval of a data source on a device
     * @param unitId Garmin device identifier
     * @param source the data source
     * @param enabled whether logging of the data source is enabled
     * @param logEach the logging interval
     * @param callback Callback method to be called once configuration set operation has been done
     */
    public Future setLoggingStateWithInterval(String unitId,
                               DataSource source,
                               boolean enabled,
                               int logEach,
                               Consumer<LoggingStatus> callback) {
        return delegate.setLoggingStateWithInterval(unitId, source, enabled, logEach, callback);
    }
}
