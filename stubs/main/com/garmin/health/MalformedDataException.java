package com.garmin.health;

// Stand-in for the watch SDK type MalformedDataException, which the tree lacks (watch transport, see README): members as its callers use them.
public class MalformedDataException extends Exception {
    public MalformedDataException() {
    }

    public MalformedDataException(String message) {
        super(message);
    }
}
