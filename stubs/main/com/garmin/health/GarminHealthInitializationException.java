// Stand-in for the watch SDK's start failure (not in the vendored tree).
package com.garmin.health;

public class GarminHealthInitializationException extends RuntimeException {
    public GarminHealthInitializationException(String message) {
        super(message);
    }

    public GarminHealthInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
