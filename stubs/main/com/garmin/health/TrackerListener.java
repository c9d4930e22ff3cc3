package com.garmin.health;

// Stand-in for the watch SDK type TrackerListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface TrackerListener {

    int getChannel();

    /** Writes the change since the last write into the summary; true when it was not zero. */
    boolean writeDelta(ActivitySummary summary);

    // One step under the two names the trackers give it: each tracker overrides one of each pair.
    default void onRecord(ActivitySummary summary) {
        update(summary);
    }

    default void update(ActivitySummary summary) {
        onRecord(summary);
    }

    default void setTimeWindow(long startTime, long endTime) {
        setRange(startTime, endTime);
    }

    default void setRange(long startTime, long endTime) {
        setTimeWindow(startTime, endTime);
    }
}
