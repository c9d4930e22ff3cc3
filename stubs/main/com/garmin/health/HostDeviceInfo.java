package com.garmin.health;

// Stand-in for the watch SDK type HostDeviceInfo, which the tree lacks (watch transport, see README): members as its callers use them.
public interface HostDeviceInfo extends DeviceIdentity, ConnectivitySettings {
    boolean isTcpSupported();
    boolean isTcpEnabled();
    boolean isFeatureEnabled();
    boolean isCapabilitySupported();
    boolean isCapabilityEnabled();

    /** The features this phone offers are its configuration flags. */
    default java.util.Set<ConfigFlag> getSupportedFeatures() { return getConfigFlags(); }
}
