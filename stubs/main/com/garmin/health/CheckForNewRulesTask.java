package com.garmin.health;

import java.util.TimerTask;

// Stand-in for the watch SDK type CheckForNewRulesTask, which the tree lacks (watch transport, see README): members as its callers use them.
// The timer task of one discovery session: every run is one check interval later, and the filterer rechecks its
// waiting devices against the rules active by then, until the last rule has become active.
public class CheckForNewRulesTask extends TimerTask {
    /** Seconds between two runs, the filterer's timer period. */
    private static final long CHECK_INTERVAL = 5;

    private final long maxCheckTime;
    private final CriteriaFilterer filterer;
    private long runs;

    public CheckForNewRulesTask(long maxCheckTime, CriteriaFilterer filterer, DiscoveryCriteria criteria, DeviceCallback callback) {
        this.maxCheckTime = maxCheckTime;
        this.filterer = filterer;
    }

    @Override
    public void run() {
        long elapsedSeconds = ++runs * CHECK_INTERVAL;
        filterer.checkForNewRules(elapsedSeconds);
        if (elapsedSeconds >= maxCheckTime) {
            cancel();
        }
    }
}
