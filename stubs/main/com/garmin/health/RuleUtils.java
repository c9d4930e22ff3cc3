package com.garmin.health;

// Stand-in for the watch SDK type RuleUtils, which the tree lacks (watch transport, see README): members as its callers use them.
public class RuleUtils {
    /** A rule takes part once its threshold has passed since discovery started. */
    public static boolean isActive(DeviceRule rule, long elapsedSeconds) {
        return rule.getMinSecondsElapsed() <= elapsedSeconds;
    }
}
