package com.garmin.health;

// Stand-in for the watch SDK type LapMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class LapMessage {

    private DateTime timestamp;

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }
}
