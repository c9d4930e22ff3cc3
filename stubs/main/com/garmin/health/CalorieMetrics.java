package com.garmin.health;

// Stand-in for the watch SDK type CalorieMetrics, which the tree lacks (watch transport, see README): members as its callers use them.
public class CalorieMetrics {

    /** The summary field numbers that hold calories: none is known in the tree. */
    public static java.util.List<Integer> getSupportedTypes() {
        return new java.util.ArrayList<>();
    }
}
