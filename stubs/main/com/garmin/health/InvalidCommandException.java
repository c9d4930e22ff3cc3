package com.garmin.health;

// Stand-in for the watch SDK type InvalidCommandException, which the tree lacks (watch transport, see README): members as its callers use them.
public class InvalidCommandException extends Exception {
    public InvalidCommandException() {
    }

    public InvalidCommandException(String message) {
        super(message);
    }
}
