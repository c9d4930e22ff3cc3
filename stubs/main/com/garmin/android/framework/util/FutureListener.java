package com.garmin.android.framework.util;

import java.util.concurrent.Future;

// Stand-in for the watch SDK type FutureListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface FutureListener<T> {
    void onComplete(Future<? extends T> future);
}
