package com.garmin.health;

// Stand-in for the watch SDK type HeartRateMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class HeartRateMessage {

    private DateTime timestamp;

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }
}
