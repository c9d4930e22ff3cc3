package com.garmin.health;

// Stand-in for the watch SDK type RegistrationResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class RegistrationResponse {
    private final boolean recognized;

    public RegistrationResponse(boolean recognized) {
        this.recognized = recognized;
    }

    /** Whether the server knew the device. */
    public boolean isRecognized() {
        return recognized;
    }
}
