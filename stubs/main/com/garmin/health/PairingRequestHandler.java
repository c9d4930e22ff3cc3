package com.garmin.health;

// Stand-in for the watch SDK type PairingRequestHandler, which the tree lacks (watch transport, see README): members as its callers use them.
public class PairingRequestHandler {

    // Answers the system's pairing request; no watch here, so the answer goes nowhere.
    public void respond(boolean accept) {
    }
}
