package com.garmin.health;

// Stand-in for the watch SDK type DeviceManagerImpl, which the tree lacks (watch transport, see README): members as its callers use them.
// The device manager of a host that runs the SDK in the health service: listeners, paired devices and logged
// data go through the service; pairing and real-time data are the stand-in DeviceManager's (no watch transport).
public class DeviceManagerImpl extends DeviceServiceManager {
    public DeviceManagerImpl(android.content.Context context, IGarminHealthService service,
            com.google.common.util.concurrent.SettableFuture<Void> waitForDeathFuture) {
        super(context, service, waitForDeathFuture);
    }
}
