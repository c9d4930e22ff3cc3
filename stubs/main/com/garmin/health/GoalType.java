package com.garmin.health;

// Stand-in for the watch SDK type GoalType, which the tree lacks (watch transport, see README): members as its callers use them.
public enum GoalType {
    ACTIVE_MINUTES, ASCENT, INVALID, STEPS;
}
