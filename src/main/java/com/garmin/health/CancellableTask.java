/*
 * Task contract whose default methods route to abstract ones: start5 runs onActivityStop, and the
 * no-argument cancel calls cancel(true).
 */
package com.garmin.health;

public interface CancellableTask<T> {

    default void start5() {
        onActivityStop();
    }

    /** The same step as start5, under the name BtcDeviceStrategy implements. */
    void onActivityStop();

    default void cancel() {
        cancel(true);
    }

    void process(T t) throws IllegalAccessException;

    void finish() throws IllegalAccessException;

    void cancel(boolean interruptIfRunning);

    final class Defaults {
        /**
         * Bit 0 of mask forces interruptIfRunning to true, so mask 1 cancels with interrupt
         * whatever was passed; any non-null handler throws before cancelling.
         */
        public static void cancel(CancellableTask CancellableTask, boolean interruptIfRunning, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            if ((mask & 1) != 0) {
                interruptIfRunning = true;
            }
            CancellableTask.cancel(interruptIfRunning);
        }
    }
}
