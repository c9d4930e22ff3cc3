package com.garmin.device.pairing.devices;

// Stand-in for the watch SDK type PairingDevice, which the tree lacks (watch transport, see README): members as its callers use them.
public interface PairingDevice {
    // the members PairingSession reads and sets; an implementer may hold them
    default long getDeviceId() { return 0L; }
    default void setDeviceId(long deviceId) { }
    default String getDisplayName() { return null; }
    default String getDeviceName() { return getDisplayName(); }
    default String getProductIdentifier() { return null; }
}
