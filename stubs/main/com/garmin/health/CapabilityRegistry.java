package com.garmin.health;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the watch SDK type CapabilityRegistry, which the tree lacks (watch transport, see README): members as its callers use them.
// The capabilities each connected watch offers, by address; no watch connects here, so it stays empty.
public class CapabilityRegistry {
    private final Map<String, Map<Class<?>, Object>> byAddress = new ConcurrentHashMap<>();

    public <T> void register(String macAddress, Class<T> type, T capability) {
        byAddress.computeIfAbsent(macAddress, a -> new ConcurrentHashMap<>()).put(type, capability);
    }

    public <T> T findCapability(String macAddress, Class<T> type) {
        Map<Class<?>, Object> caps = byAddress.get(macAddress);
        return caps == null ? null : type.cast(caps.get(type));
    }
}
