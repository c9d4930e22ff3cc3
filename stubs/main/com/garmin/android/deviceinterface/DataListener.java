package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DataListener, which the tree lacks (watch transport, see README): members as its callers use them.
public enum DataListener {
    FINISHED_WITH_FAILURE, FINISHED_WITH_SUCCESS, STARTED, SKIPPED;
}
