package com.garmin.health;

// Stand-in for the watch SDK type LapMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface LapMessageListener {

    void onMessage(LapMessage message);
}
