package com.garmin.health;

// Stand-in for the watch SDK type CommandListener, which the tree lacks (watch transport, see README): members as its callers use them.
// Told when the watch closes a Multi-Link handle or reports one invalid.
public interface CommandListener {
    void onHandleClosed(int handle);

    void onInvalidHandle(int handle);
}
