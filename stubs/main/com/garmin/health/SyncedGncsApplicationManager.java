package com.garmin.health;

// Stand-in for the watch SDK type SyncedGncsApplicationManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class SyncedGncsApplicationManager extends LegacyNotificationRegistry {
    // Keeps the application list as the legacy registry does; syncing it with a watch needs the transport.
    protected SyncedGncsApplicationManager() {
    }

    /** Binds SyncedGncsApplicationManager in the ServiceLocator. */
    public static class Provider extends ComponentModule {
        @Override
        public void configure() {
            bind(SyncedGncsApplicationManager.class, new InstanceCreator<SyncedGncsApplicationManager>() {
                @Override
                public SyncedGncsApplicationManager create() {
                    return new SyncedGncsApplicationManager();
                }
            });
        }
    }
}
