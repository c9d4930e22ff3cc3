package com.garmin.health;

// Stand-in for the watch SDK type ActivityStartMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT activity start message; its FIT profile (number, fields) is not in the tree, so the time is kept as set.
public class ActivityStartMessage extends FilterRequest {
    public ActivityStartMessage() {
        super((FilterRequest) null);
        name = "activity_start";
    }

    private DateTime timestamp;

    public DateTime getTimestamp() { return timestamp; }

    public void setTimestamp(DateTime timestamp) { this.timestamp = timestamp; }
}
