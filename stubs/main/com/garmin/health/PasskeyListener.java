package com.garmin.health;

// Stand-in for the watch SDK type PasskeyListener, which the tree lacks (watch transport, see README): members as its callers use them.
// Gets the passkey the user typed, or null when the prompt was cancelled.
public interface PasskeyListener {
    void onPasskeyResponse(String passkey);

    /** A passkey broadcast answers the prompt as the user's response does. */
    default void handlePasskeyResponse(String passkey) {
        onPasskeyResponse(passkey);
    }

    default void handlePasskeyEntered(String passkey) {
        onPasskeyResponse(passkey);
    }
}
