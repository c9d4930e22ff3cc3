package com.garmin.health;

// Stand-in for the watch SDK type StateManager, which the tree lacks (watch transport, see README): members as its callers use them.
public interface StateManager extends MessageHandler {
    void onStart();

    void onStop();

    default void start() { onStart(); }

    default void stop() { onStop(); }

    default void readLog(PpgMessage ppgMessage) { }
}
