package com.garmin.health;

import java.util.Collection;

import kotlin.collections.SetsKt;

public interface Collector {
    Collection<SharedDeviceInfo> getKnownDevices(Collection<String> addresses, Collection<Integer> types);

    // The retriever learns a device's connection info under this name.
    default void setConnectionInfo(long deviceId, ConnectionInfo connectionInfo) {
        onConnectionChanged(deviceId, connectionInfo);
    }

    void onConnectionChanged(long deviceId, ConnectionInfo connectionInfo);

    // The name SharedDeviceManager asks for the known devices under.
    default Collection<SharedDeviceInfo> retrieveDevices(Collection<String> productNumbers, Collection<Integer> types) {
        return getKnownDevices(productNumbers, types);
    }

    public static final class DefaultImpls {
        // Uses setOf(1) as the second argument when bit 1 of the mask is set.
        public static Collection getKnownDevices$default(Collector collector, Collection addresses, Collection types, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKnownDevices");
            }
            // Bit value 2 marks types as omitted. An explicit types argument, even null, passes
            // through unchanged.
            if ((mask & 2) != 0) {
                types = SetsKt.setOf(Integer.valueOf(1));
            }
            return collector.getKnownDevices(addresses, types);
        }
    }
}
