package com.garmin.health;

// Stand-in for the watch SDK type DeviceConnection, which the tree lacks (watch transport, see README): members as its callers use them.
// The app session of one watch as its command handlers see it; with no watch there is no device and nothing to send.
public interface DeviceConnection {
    default DeviceSummary getDevice() { return null; }

    default void sendOpenConnectionResponse(int connectionId, int status) { }

    default void sendCloseConnectionResponse(int connectionId, int status) { }
}
