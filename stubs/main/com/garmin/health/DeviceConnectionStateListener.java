// Stand-in for the watch SDK's connection listener (not in the vendored tree).
package com.garmin.health;

public interface DeviceConnectionStateListener {
    void onDeviceConnected(Device device);

    void onDeviceDisconnected(Device device);

    default void onDeviceConnectionFailed(Device device, com.garmin.health.bluetooth.FailureCode failureCode) {
    }

    default void onServiceDisconnected() {
    }
}
