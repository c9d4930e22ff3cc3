package com.garmin.health;

// Stand-in for the watch SDK type DateTime, which the tree lacks (watch transport, see README): members as its callers use them.
public class DateTime {
    private final long seconds;

    public DateTime(long seconds) {
        this.seconds = seconds;
    }

    /** Whole seconds as a FIT date_time field holds them. */
    public Long getSeconds() {
        return seconds;
    }

    public DateTime(java.util.Date date) {
        this((date.getTime() - GarminTimestamp.GARMIN_EPOCH_MILLIS) / 1000);
    }

    /** The same seconds, as the FIT decoder's value of the field. */
    public Long getValue() {
        return seconds;
    }
}
