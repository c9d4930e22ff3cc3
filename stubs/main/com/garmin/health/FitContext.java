package com.garmin.health;

// Stand-in for the watch SDK type FitContext, which the tree lacks (watch transport, see README): members as its callers use them.
public class FitContext {

    // The decoding state shared by the messages of one FIT stream.
    private boolean initialized;
    private boolean active;

    public void initialize() {
        initialized = true;
    }

    public void activate() {
        active = initialized;
    }

    public boolean isActive() {
        return active;
    }
}
