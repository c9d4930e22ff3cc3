package com.garmin.health;

// Stand-in for the watch SDK type PairingListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface PairingListener {
    /** The end of a BLE setup flow: the exception is null on success. Ignored by default. */
    default void onPairingResult(com.garmin.device.pairing.devices.PairingDevice device,
                                 com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo, PairingException failure) {
    }
}
