package com.garmin.health;

// Stand-in for the watch SDK type DeviceProbeCallback, which the tree lacks (watch transport, see README): members as its callers use them.
// The outcome of probing one found device.
public interface DeviceProbeCallback {
    void onDeviceInfo(DiscoveredDeviceInfo info);

    void onProbeFailed(String macAddress, String reason);

    void onProbeCompleted(String macAddress);
}
