package com.garmin.health;

// Stand-in for the watch SDK type PairingListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface PairingListener extends AuthListener {
    default void onPairingResult(boolean success) { }
    default void onPasskeyRedisplayed() { }
    default void onPasskeyRequired(int timeoutSeconds) { }
    default void onAuthenticationFailure(String mode) { }
    default void onAuthenticating(String mode) { }
    default void onPasskeyRedisplayFailure(String reason) { }
    default void onAuthenticated(byte[] ltk, byte[] ediv, byte[] rand) { }

    /** The end of a BLE setup flow: the exception is null on success. Ignored by default. */
    default void onPairingResult(com.garmin.device.pairing.devices.PairingDevice device,
                                 com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo, PairingException failure) {
    }

    /** The end of a BTC pairing, under the name BtcDeviceStrategy calls. */
    default void onPairingComplete(com.garmin.device.pairing.devices.PairingDevice device,
                                   com.garmin.device.pairing.devices.DeviceInfoDTO deviceInfo, PairingException failure) {
        onPairingResult(device, deviceInfo, failure);
    }
}
