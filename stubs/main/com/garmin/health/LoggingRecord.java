package com.garmin.health;

// Stand-in for the watch SDK type LoggingRecord, which the tree lacks (watch transport, see README): members as its callers use them.
public class LoggingRecord {

    private final DateTime timestamp;
    private final Integer interval;
    private final long[] values;

    public LoggingRecord(DateTime timestamp, Integer interval, long[] values) {
        this.timestamp = timestamp;
        this.interval = interval;
        this.values = values;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public Integer getInterval() {
        return interval;
    }

    public int getValueCount() {
        return values.length;
    }

    public long getValue(int index) {
        return values[index];
    }
}
