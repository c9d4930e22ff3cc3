package com.garmin.health;

// Stand-in for the watch SDK type ServiceDiscoverer, which the tree lacks (watch transport, see README): members as its callers use them.
public class ServiceDiscoverer {
    private final GattDevice gatt;

    public ServiceDiscoverer(GattDevice gatt) {
        this.gatt = gatt;
    }

    /** The connection's services that are the Multi-Link service; discovery already ran on connect. */
    public com.google.common.util.concurrent.ListenableFuture<DiscoveryResult> discover() {
        java.util.List<java.util.UUID> found = new java.util.ArrayList<>();
        for (java.util.UUID uuid : gatt.getServiceUuids()) {
            if (MultiLinkUtils.SERVICE_UUID.equals(uuid)) {
                found.add(uuid);
            }
        }
        return com.google.common.util.concurrent.Futures.immediateFuture(new DiscoveryResult(found));
    }
}
