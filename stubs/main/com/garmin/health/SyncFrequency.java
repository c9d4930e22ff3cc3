package com.garmin.health;

// Stand-in for the watch SDK type SyncFrequency, which the tree lacks (watch transport, see README): members as its callers use them.
public enum SyncFrequency {
    FREQUENT, INVALID, NEVER, OCCASIONALLY, ONCE_A_DAY, REMOTE;
}
