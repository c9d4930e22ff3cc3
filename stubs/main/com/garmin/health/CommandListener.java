package com.garmin.health;

// Stand-in for the watch SDK type CommandListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface CommandListener {
    void onHandleLost(int handle);

    void onHandleReleased(int handle);
}
