package com.garmin.health;

// Stand-in for the watch SDK type PasskeyHandler, which the tree lacks (watch transport, see README): members as its callers use them.
public class PasskeyHandler {

    // Hands the passkey the user typed to the watch; no watch here, so it goes nowhere.
    public void submitPasskey(String passkey) {
    }
}
