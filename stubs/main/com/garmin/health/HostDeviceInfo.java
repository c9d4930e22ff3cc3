package com.garmin.health;

// Stand-in for the watch SDK type HostDeviceInfo, which the tree lacks (watch transport, see README): members as its callers use them.
public interface HostDeviceInfo extends DeviceIdentity {
    boolean isTcpSupported();
    boolean isTcpEnabled();
    boolean isFeatureEnabled();
    boolean isCapabilitySupported();
    boolean isCapabilityEnabled();
}
