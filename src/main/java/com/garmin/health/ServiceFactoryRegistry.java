package com.garmin.health;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service factory registry holds a {@link ConnectionHandler.Factory} for each registered
 * {@link ServiceType}.
 */
public final class ServiceFactoryRegistry {

    /**
     * Collection to hold all {@link ConnectionHandler.Factory}s, indexed by the
     * {@link ServiceType} they produce.
     */
    private final static ConcurrentHashMap<ServiceType, ConnectionHandler.Factory> factories = new ConcurrentHashMap<>();

    // this should never be instantiated
    private ServiceFactoryRegistry() {}

    /**
     * Registers a factory for the specified service type.
     *
     * @param service The {@link ServiceType} to register the factory for.
     * @param factory The {@link ConnectionHandler.Factory} to register.
     */
    public static void registerFactory(ServiceType service, ConnectionHandler.Factory factory) {
        if(service == null) {
            throw new IllegalArgumentException("service is null");
        }
        if(factory == null) {
            throw new IllegalArgumentException("factory is null");
        }

        // Registering a second factory for the same service replaces the first. The last one
        // registered wins.
        factories.put(service, factory);
    }

    /**
     * Creates a service handler object for the specified {@link ServiceType}.
     * @param context A valid {@link Context}.
     * @param service The {@link ServiceType} for which to create a handler. See
     * {@link #getRegisteredServices()} for the registered ones.
     * @param multiLinkCommunicator The {@link MultiLinkCommunicator} to associate with the handler.
     * @return The new handler. If no factory is registered for the service, <code>null</code> is returned.
     */
    public static ConnectionHandler createService(Context context,
                                          ServiceType service,
                                          MultiLinkCommunicator multiLinkCommunicator) {
        if(context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if(multiLinkCommunicator == null) {
            throw new IllegalArgumentException("communicator is null");
        }

        // service is not null-checked here. ConcurrentHashMap.get(null) throws
        // NullPointerException instead of returning null.
        ConnectionHandler.Factory factory = factories.get(service);
        // An unregistered service returns null rather than throwing.
        return factory == null ? null : factory.create(context, service, multiLinkCommunicator);
    }

    /**
     * Gets a {@link Set} containing all {@link ServiceType}s registered with this registry.
     * @return The set of registered {@link ServiceType}s.
     */
    public static Set<ServiceType> getRegisteredServices() {
        // Returns a copy. Changes to the returned set do not touch the registry, and later
        // registrations do not appear in it.
        return new HashSet<>(factories.keySet());
    }
}
