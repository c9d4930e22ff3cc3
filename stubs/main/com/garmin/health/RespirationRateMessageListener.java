package com.garmin.health;

// Stand-in for the watch SDK type RespirationRateMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RespirationRateMessageListener {

    void onMessage(RespirationRateMessage message);
}
