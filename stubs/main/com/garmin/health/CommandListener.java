package com.garmin.health;

// Stand-in for the watch SDK type CommandListener, which the tree lacks (watch transport, see README): members as its callers use them.
// Told when the watch closes a Multi-Link handle or reports one invalid.
public interface CommandListener {
    default void onHandleClosed(int handle) {
        onHandleReleased(handle);
    }

    default void onInvalidHandle(int handle) {
        onHandleLost(handle);
    }

    // The names the Multi-Link communicator takes these under; by default nothing is done.
    default void onHandleLost(int handle) {
    }

    default void onHandleReleased(int handle) {
    }
}
