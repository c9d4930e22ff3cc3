package com.garmin.health;

// Stand-in for the watch SDK type MessageHandler, which the tree lacks (watch transport, see README): members as its callers use them.
public interface MessageHandler {

    void readLog(PpgMessage ppgMessage);

    // A handler of one watch session's messages, started and stopped with the session.
    default String getName() { return getClass().getName(); }
    default void start() { }
    default void stop() { }
}
