package com.garmin.health;

// Stand-in for the watch SDK type ActivityStopMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT activity stop message; its FIT profile (number, fields) is not in the tree, so the time is kept as set.
public class ActivityStopMessage extends FilterRequest {
    public ActivityStopMessage() {
        super((FilterRequest) null);
        name = "activity_stop";
    }

    private DateTime timestamp;

    public DateTime getTimestamp() { return timestamp; }

    public void setTimestamp(DateTime timestamp) { this.timestamp = timestamp; }
}
