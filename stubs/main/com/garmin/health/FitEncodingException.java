package com.garmin.health;

// Stand-in for the watch SDK type FitEncodingException, which the tree lacks (watch transport, see README): members as its callers use them.
public class FitEncodingException extends RuntimeException {
    public FitEncodingException(String message) {
        super(message);
    }

    public FitEncodingException(Throwable cause) {
        super(cause);
    }
}
