package com.garmin.health.sync;

// Stand-in for the watch SDK type Timestamp, which the tree lacks (watch transport, see README): members as its callers use them.
public class Timestamp {

    // A begin/end pair of times in seconds.
    private long beginTimestamp;
    private long endTimestamp;

    public void setBeginTimestamp(long beginTimestamp) {
        this.beginTimestamp = beginTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public long getBeginTimestampSeconds() {
        return beginTimestamp;
    }

    public long getEndTimestampSeconds() {
        return endTimestamp;
    }
}
