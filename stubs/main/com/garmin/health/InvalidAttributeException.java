package com.garmin.health;

// Stand-in for the watch SDK type InvalidAttributeException, which the tree lacks (watch transport, see README): members as its callers use them.
public class InvalidAttributeException extends Exception {
    public InvalidAttributeException() {
    }

    public InvalidAttributeException(String message) {
        super(message);
    }
}
