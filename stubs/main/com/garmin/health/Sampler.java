package com.garmin.health;

// Stand-in for the watch SDK type Sampler, which the tree lacks (watch transport, see README): members as its callers use them.
public class Sampler {

    // Picks, for each activity type, the latest summary within the range (start, end].
    private long start;
    private long end;

    public void setRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public java.util.SortedMap<ActivityType, ActivitySummary> sample(java.util.SortedMap<ActivityType, java.util.List<ActivitySummary>> data) {
        java.util.SortedMap<ActivityType, ActivitySummary> result = new java.util.TreeMap<>();
        for (java.util.Map.Entry<ActivityType, java.util.List<ActivitySummary>> e : data.entrySet()) {
            for (ActivitySummary summary : e.getValue()) {
                long seconds = summary.getTimestamp().getSeconds();
                if (seconds > start && seconds <= end) {
                    result.put(e.getKey(), summary);
                }
            }
        }
        return result;
    }
}
