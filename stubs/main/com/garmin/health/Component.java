package com.garmin.health;

// Stand-in for the watch SDK type Component, which the tree lacks (watch transport, see README): members as its callers use them.
// A part of a watch session, started and stopped with it; the names its implementers use are empty defaults.
public interface Component extends GpsListener {
    default void initialize() { }
    default void release() { }
    default void startMonitoring() { }
    default void stopMonitoring() { }
    default void onConnected() { }
    default void onDisconnect() { }

    /** A component starts and stops with the session under its own step names as well. */
    @Override
    default void start() {
        GpsListener.super.start();
        initialize();
        startMonitoring();
    }

    @Override
    default void stop() {
        stopMonitoring();
        release();
        GpsListener.super.stop();
    }
}
