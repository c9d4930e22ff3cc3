/*
 * Keeps one process-wide table from UUID to a factory that builds a DeviceClient. Callers register
 * a factory for a UUID first and later ask create to build a client for that UUID.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.GdiClientConfiguration;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused"})
public final class DeviceRegistry {
    // ConcurrentHashMap lets registration and lookup run on different threads; it refuses null
    // keys, which register checks up front.
    private static final ConcurrentHashMap<UUID, DeviceClient.DeviceClientFactory> factories = new ConcurrentHashMap<UUID, DeviceClient.DeviceClientFactory>();

    private DeviceRegistry() {
    }

    public static void register(UUID uuid, DeviceClient.DeviceClientFactory factory) {
        if (uuid == null) {
            throw new IllegalArgumentException("uuid is null");
        }

        if (factory == null) {
            throw new IllegalArgumentException("factory is null");
        }

        // Registering the same UUID again replaces the earlier factory.
        factories.put(uuid, factory);
    }

    public static DeviceClient create(Context context, UUID uuid, GdiClientConfiguration clientConfig, GattDevice gattConnection) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (clientConfig == null) {
            throw new IllegalArgumentException("configuration is null");
        }

        if (gattConnection == null) {
            throw new IllegalArgumentException("gatt is null");
        }

        // uuid is not checked: null makes ConcurrentHashMap.get throw NullPointerException, and an
        // unregistered UUID yields null.
        DeviceClient.DeviceClientFactory factory = factories.get(uuid);
        return factory == null ? null : factory.create(context, clientConfig, gattConnection);
    }

    public static Set<UUID> getRegisteredUuids() {
        // Returns a copy, so changing the returned set leaves the registry untouched.
        return new HashSet<UUID>(factories.keySet());
    }

    public static boolean isRegistered(UUID uuid) {
        return factories.containsKey(uuid);
    }
}
