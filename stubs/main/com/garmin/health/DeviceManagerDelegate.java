/*
 * Each default method here only hands its arguments unchanged to one abstract method and returns
 * that method's result, so an implementer writes just the abstract methods and any caller reaches
 * the same code under either name.
 */
package com.garmin.health;

// Stand-in for the watch SDK type DeviceManagerDelegate, which the tree lacks (watch transport, see README): members as its callers use them.
public interface DeviceManagerDelegate {
    // What the device manager does for AbstractDeviceManager, under the delegate's own names.
    boolean addConnectionStateListener(DeviceConnectionStateListener listener);

    boolean removeConnectionStateListener(DeviceConnectionStateListener listener);

    boolean addLoggingSyncListener(com.garmin.health.customlog.LoggingSyncListener listener);

    boolean removeLoggingSyncListener(com.garmin.health.customlog.LoggingSyncListener listener);

    boolean addPairedStateListener(DevicePairedStateListener listener);

    boolean removePairedStateListener(DevicePairedStateListener listener);

    boolean unpairDevice(String address);

    <T extends Device> T getDevice(String address);

    java.util.Set<Device> getDevices();

    void checkLoggingData(String address, com.garmin.function.Consumer<Boolean> consumer);

    void checkLoggingDataAsync(String address, long startTime, long endTime, com.garmin.function.Consumer<Boolean> consumer);

    java.util.concurrent.Future requestLoggingStatus(String address, com.garmin.health.customlog.DataSource dataSource,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> consumer);

    java.util.concurrent.Future requestLoggingStatus(String address, com.garmin.health.customlog.DataSource dataSource,
            boolean enable, com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> consumer);

    java.util.concurrent.Future requestLoggingStatusWithInterval(String address, com.garmin.health.customlog.DataSource dataSource,
            boolean enable, int interval, com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> consumer);

    // The names AbstractDeviceManager calls them by.
    default boolean forget(String address) {
        return unpairDevice(address);
    }

    default void hasLoggedData(String address, com.garmin.function.Consumer<Boolean> consumer) {
        checkLoggingData(address, consumer);
    }

    default void hasLoggedData(String address, long startTime, long endTime, com.garmin.function.Consumer<Boolean> consumer) {
        checkLoggingDataAsync(address, startTime, endTime, consumer);
    }

    default java.util.concurrent.Future getLoggingState(String address, com.garmin.health.customlog.DataSource source,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> consumer) {
        return requestLoggingStatus(address, source, consumer);
    }

    default java.util.concurrent.Future setLoggingState(String address, com.garmin.health.customlog.DataSource source,
            boolean enabled, com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> consumer) {
        return requestLoggingStatus(address, source, enabled, consumer);
    }

    default java.util.concurrent.Future setLoggingStateWithInterval(String address, com.garmin.health.customlog.DataSource source,
            boolean enabled, int interval, com.garmin.function.Consumer<com.garmin.health.customlog.LoggingStatus> consumer) {
        return requestLoggingStatusWithInterval(address, source, enabled, interval, consumer);
    }

    void syncLoggingAsync(String address, long startTime, long endTime,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingResult> consumer);

    default void getLoggedDataForDevice(String address, long startTime, long endTime,
            com.garmin.function.Consumer<com.garmin.health.customlog.LoggingResult> consumer) {
        syncLoggingAsync(address, startTime, endTime, consumer);
    }

    boolean deleteLoggingData(String address, long startTime, long endTime);
}
