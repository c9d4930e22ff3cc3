package com.garmin.health;

// Stand-in for the watch SDK type Spo2DataMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface Spo2DataMessageListener {

    void onMessage(Spo2DataMessage message);
}
