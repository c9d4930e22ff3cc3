package com.garmin.health;

// Stand-in for the watch SDK type RecordMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RecordMessageListener {

    void onMessage(RecordMessage message);
}
