package com.garmin.health;

// Stand-in for the watch SDK type DeviceEventSink, which the tree lacks (watch transport, see README): members as its callers use them.
// Where a device's events go: broadcasts to the app (Broadcaster).
public interface DeviceEventSink extends Broadcaster {
}
