package com.garmin.health;

// Stand-in for the watch SDK type ReadException, which the tree lacks (watch transport, see README): members as its callers use them.
// A message that could not be read; the channel answers it with the matching status.
public class ReadException extends Exception {
    public enum Error {
        BAD_LENGTH, BAD_CRC
    }

    private final Error error;

    public ReadException(Error error) {
        super(error.name());
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
