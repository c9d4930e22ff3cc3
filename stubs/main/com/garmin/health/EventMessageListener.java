package com.garmin.health;

// Stand-in for the watch SDK type EventMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface EventMessageListener {

    void onMessage(EventMessage message);
}
