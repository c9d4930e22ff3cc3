package com.garmin.health;

// Stand-in for the watch SDK type ResultCallback2, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ResultCallback2 {
    void onResult(boolean result);
}
