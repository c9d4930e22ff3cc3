package com.garmin.health;

// Stand-in for the watch SDK type LinkClosedException, which the tree lacks (watch transport, see README): members as its callers use them.
public class LinkClosedException extends Exception {
    public LinkClosedException(String message) {
        super(message);
    }
}
