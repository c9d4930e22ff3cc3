package com.garmin.health;

// Stand-in for the watch SDK type GattOperationException, which the tree lacks (watch transport, see README): members as its callers use them.
public class GattOperationException extends Exception {

    // A GATT operation that failed with this status (Integer.MIN_VALUE: the device disconnected first).
    private final int statusCode;

    public GattOperationException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
