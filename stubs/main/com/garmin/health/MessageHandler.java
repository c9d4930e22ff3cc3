package com.garmin.health;

// Stand-in for the watch SDK type MessageHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// A handler of one watch session's messages, started and stopped with the session.
public interface MessageHandler {
    // Also the reader of PPG log messages (RawPpgLogCollector), which has no session: the session steps have defaults.
    default String getName() {
        return getClass().getSimpleName();
    }

    default void start() {
    }

    default void stop() {
    }

    default void readLog(PpgMessage ppgMessage) {
    }
}
