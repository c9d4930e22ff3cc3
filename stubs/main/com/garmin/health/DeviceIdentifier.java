package com.garmin.health;

// Stand-in for the watch SDK type DeviceIdentifier, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceIdentifier {

    /** A FIT reference time: seconds since the FIT epoch. */
    private final Long seconds;

    public DeviceIdentifier(Long seconds) {
        this.seconds = seconds;
    }

    public Long getId() {
        return seconds;
    }

    public long getTimestamp() {
        return seconds;
    }
}
