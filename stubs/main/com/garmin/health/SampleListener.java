package com.garmin.health;

// Stand-in for the watch SDK type SampleListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SampleListener {

    void onSample(ActivitySummary summary);
}
