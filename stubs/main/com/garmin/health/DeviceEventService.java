package com.garmin.health;

// Stand-in for the watch SDK type DeviceEventService, which the tree lacks (watch transport, see README): members as its callers use them.
// A device service that logs and acknowledges device events.
public interface DeviceEventService {
    void logEvent();

    void acknowledge();

    void cancelPending();

    void shutdown();
}
