package com.garmin.health;

// Stand-in for the watch SDK type Aggregator, which the tree lacks (watch transport, see README): members as its callers use them.
public interface Aggregator {

    void addListener(SampleListener listener);

    void setEndTime(long time);

    void setStartTime(long time);

    void setLastEmit(long time);

    void processAll(java.util.SortedMap<ActivityType, java.util.List<ActivitySummary>> data);

    boolean processNext(boolean fullIntervalsOnly, java.util.SortedMap<ActivityType, java.util.List<ActivitySummary>> data);

    void finish();

    void setSampler(Sampler sampler);

    void setBucketSize(int bucketSize);

    void setInterval(long interval);

    void setProfile(UserProfile2 profile);
}
