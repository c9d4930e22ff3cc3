package com.garmin.health;

// Stand-in for the watch SDK type ComponentModule, which the tree lacks (watch transport, see README): members as its callers use them.
public class ComponentModule {
    /** Called by ServiceLocator.registerProviders; binds what configure() binds unless overridden. */
    public void register() {
        configure();
    }

    public void configure() {
    }

    protected <T> void bind(Class<T> type, InstanceCreator<? extends T> creator) {
        ServiceLocator.bind(type, creator);
    }
}
