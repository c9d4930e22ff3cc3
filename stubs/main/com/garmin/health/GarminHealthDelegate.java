package com.garmin.health;

// Stand-in for the watch SDK type GarminHealthDelegate, which the tree lacks (watch transport, see README): members as its callers use them.
// What AbstractGarminHealth asks of the SDK implementation it loads (GarminHealthInitializer).
public interface GarminHealthDelegate {
    DeviceManager createDeviceManager(android.content.Context context);

    NotificationManager createNotificationManager(android.content.Context context);
}
