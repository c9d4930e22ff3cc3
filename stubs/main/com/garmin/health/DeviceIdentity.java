package com.garmin.health;

import java.util.Set;

// Stand-in for the watch SDK type DeviceIdentity, which the tree lacks (watch transport, see README): members as its callers use them.
// This phone as it introduces itself to a watch.
public interface DeviceIdentity {
    String friendlyName();

    String model();

    int version();

    Set<ConfigFlag> getConfigFlags();

    default String description() { return getManufacturer(); }

    default String getManufacturer() { return ""; }

    default Set<ConfigFlag> getCapabilities() { return getConfigFlags(); }
}
