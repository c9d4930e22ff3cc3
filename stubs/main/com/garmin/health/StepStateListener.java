package com.garmin.health;

// Stand-in for the watch SDK's listener of a pairing step's state (the tree names only its field): members as its callers use them.
public interface StepStateListener {
    void onStateChanged(int state);
}
