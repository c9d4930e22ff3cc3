// Stand-in for the watch SDK's shared executors (not in the vendored tree): daemon thread pools on Guava's listening executors.
package com.garmin.internal.util;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorHolder {

    private static final ListeningExecutorService EXECUTOR =
            MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(threads("sdk")));
    private static final ListeningExecutorService BACKGROUND_EXECUTOR =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(threads("sdk-background")));
    private static final ListeningExecutorService SYNC_EXECUTOR =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(threads("sdk-sync")));
    private static final ListeningExecutorService CALLBACK_EXECUTOR =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(threads("sdk-callback")));
    private static final ListeningScheduledExecutorService SCHEDULED_EXECUTOR =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor(threads("sdk-scheduled")));

    private ExecutorHolder() {
    }

    /** General work. */
    public static ListeningExecutorService getExecutor() {
        return EXECUTOR;
    }

    /** Work that must run one task at a time, off the general pool. */
    public static ListeningExecutorService getBackgroundExecutor() {
        return BACKGROUND_EXECUTOR;
    }

    /** Logged-data syncs, one at a time. */
    public static ListeningExecutorService getSyncExecutor() {
        return SYNC_EXECUTOR;
    }

    /** Calls back into the app, one at a time and in order. */
    public static ListeningExecutorService getCallbackExecutor() {
        return CALLBACK_EXECUTOR;
    }

    /** Delayed work and timeouts. */
    public static ListeningScheduledExecutorService getScheduledExecutor() {
        return SCHEDULED_EXECUTOR;
    }

    private static ThreadFactory threads(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
