package com.garmin.health;

// Stand-in for the watch SDK type TrackerContext, which the tree lacks (watch transport, see README): members as its callers use them.
public class TrackerContext {

    /** The value at time end on the straight line from (fromTime, fromValue) to (toTime, toValue). */
    public Double interpolate(long fromTime, long toTime, long end, Double fromValue, Double toValue) {
        if (fromValue == null || toTime == fromTime || end >= toTime) {
            return toValue;
        }
        return fromValue + (toValue - fromValue) * (end - fromTime) / (double) (toTime - fromTime);
    }
}
