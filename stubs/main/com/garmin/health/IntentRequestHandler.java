package com.garmin.health;

// Stand-in for the watch SDK type IntentRequestHandler, which the tree lacks (watch transport, see README): members as its callers use them.
// A device service that takes requests sent to it as intents.
public interface IntentRequestHandler {
    void handleIntent(android.content.Intent intent);
}
