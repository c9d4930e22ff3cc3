package com.garmin.health;

// Stand-in for the watch SDK type SessionMessageListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SessionMessageListener {

    void onMessage(SessionMessage message);
}
