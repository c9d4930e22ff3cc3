package com.garmin.android.framework.util;

// Stand-in for the watch SDK type ResultListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ResultListener<T> {
    void onResults(T[] results);
}
