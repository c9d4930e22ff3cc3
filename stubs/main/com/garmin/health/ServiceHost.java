package com.garmin.health;

// Stand-in for the watch SDK type ServiceHost, which the tree lacks (watch transport, see README): members as its callers use them.
// A device that takes the app's intent requests (IntentRequestHandler, under the name the per-device object writes) and
// holds a payload for them.
public interface ServiceHost extends IntentRequestHandler {
    void handleIntentRequest(android.content.Intent intent);

    byte[] getPayload();

    void setPayload(byte[] payload);

    default void handleIntent(android.content.Intent intent) {
        handleIntentRequest(intent);
    }
}
