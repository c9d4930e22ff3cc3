package com.garmin.health;

// Stand-in for the watch SDK type RawLogSource, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RawLogSource<T> {

    // One list under the names the collectors give it: each collector overrides one of the first three.
    default java.util.List<T> getLogs() {
        return getSamples();
    }

    default java.util.List<T> getSamples() {
        return getStepLogs();
    }

    default java.util.List<T> getStepLogs() {
        return getLogs();
    }

    /** The collected records: the same list as {@link #getLogs()}. */
    default java.util.List<T> getRecords() {
        return getLogs();
    }
}
