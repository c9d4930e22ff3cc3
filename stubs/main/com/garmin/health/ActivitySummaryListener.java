package com.garmin.health;

// Stand-in for the watch SDK type ActivitySummaryListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface ActivitySummaryListener {

    void onMessage(ActivitySummary message);
}
