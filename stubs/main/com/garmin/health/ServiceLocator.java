package com.garmin.health;

// Stand-in for the watch SDK type ServiceLocator, which the tree lacks (watch transport, see README): members as its callers use them.
public class ServiceLocator {
    private static final java.util.Map<Class<?>, InstanceCreator<?>> creators = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.Map<Class<?>, Object> instances = new java.util.concurrent.ConcurrentHashMap<>();

    public static void registerProviders(ComponentModule... modules) {
        for (ComponentModule module : modules) {
            module.register();
        }
    }

    static <T> void bind(Class<T> type, InstanceCreator<? extends T> creator) {
        creators.put(type, creator);
        instances.remove(type);
    }

    /** The one instance of the type, made by its bound creator on first use. */
    public static synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            InstanceCreator<?> creator = creators.get(type);
            if (creator == null) {
                throw new IllegalStateException("No provider bound for " + type.getName());
            }
            instance = creator.create();
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}
