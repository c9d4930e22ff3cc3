package com.garmin.health;

// Stand-in for the watch SDK type RetryHandler, which the tree lacks (watch transport, see README): members as its callers use them.
public class RetryHandler {

    // Tells the setup flow whether to try the authentication again; no watch here.
    public void retry(boolean retry) {
    }
}
