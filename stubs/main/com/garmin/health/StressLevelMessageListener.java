package com.garmin.health;

// Stand-in for the watch SDK type StressLevelMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface StressLevelMessageListener {

    void onMessage(StressLevelMessage message);
}
