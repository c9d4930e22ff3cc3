package com.garmin.health;

// Stand-in for the watch SDK type ActivityTracker, which the tree lacks (watch transport, see README): members as its callers use them.
// The activity-tracking handler of a watch session; observers hear what it reports.
public class ActivityTracker extends java.util.Observable {
    public static final String CLASS_NAME = ActivityTracker.class.getName();
}
