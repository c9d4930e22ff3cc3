package com.garmin.health;

// Stand-in for the watch SDK type DiscoveryResult, which the tree lacks (watch transport, see README): members as its callers use them.
public class DiscoveryResult {
    private final java.util.List<java.util.UUID> services;

    public DiscoveryResult(java.util.List<java.util.UUID> services) {
        this.services = services;
    }

    /** The Multi-Link services the device offers. */
    public java.util.List<java.util.UUID> getServices() {
        return services;
    }

    /** The Multi-Link service types the device reported; the service discovery here learns none. */
    public java.util.List<ServiceType> getServiceTypes() {
        return java.util.Collections.emptyList();
    }
}
