package com.garmin.android.framework.util;

// Stand-in for the watch SDK type FutureListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FutureListener {
}
