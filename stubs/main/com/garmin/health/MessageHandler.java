package com.garmin.health;

// Stand-in for the watch SDK type MessageHandler, which the tree lacks (watch transport, see README): members as its callers use them.
public interface MessageHandler {

    void readLog(PpgMessage ppgMessage);
}
