package com.garmin.health;

// Stand-in for the watch SDK type BackgroundPairingCallback, which the tree lacks (watch transport, see README): members as its callers use them.
// Told of a pairing run without a screen: the device was registered, then is ready.
public interface BackgroundPairingCallback {
    void onRegistered(com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo);

    void onReady(com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo);
}
