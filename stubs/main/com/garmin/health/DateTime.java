package com.garmin.health;

// Stand-in for the watch SDK type DateTime, which the tree lacks (watch transport, see README): members as its callers use them.
public class DateTime {

    /** Seconds since the FIT epoch (1989-12-31 00:00 UTC). */
    private final Long value;

    public DateTime(long seconds) {
        this.value = seconds;
    }

    public DateTime(java.util.Date date) {
        this.value = (date.getTime() - GarminTimestamp.GARMIN_EPOCH_MILLIS) / 1000;
    }

    public Long getValue() {
        return value;
    }

    public long getSeconds() {
        return value;
    }
}
