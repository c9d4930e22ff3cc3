package com.garmin.health;

// Stand-in for the watch SDK type SetupState, which the tree lacks (watch transport, see README): members as its callers use them.
public enum SetupState {
    COMPLETE, IN_PROGRESS, WAITING_UNFINISHED;
}
