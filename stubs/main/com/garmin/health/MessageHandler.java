package com.garmin.health;

// Stand-in for the watch SDK type MessageHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// A handler of one watch session's messages, started and stopped with the session.
public interface MessageHandler {
    String getName();

    void start();

    void stop();
}
