package com.garmin.health;

// Stand-in for the watch SDK type InteractionMode, which the tree lacks (watch transport, see README): members as its callers use them.
public enum InteractionMode {
    AUTO_INTERACTION_GESTURE, AUTO_INTERACTION_ONLY, DURING_ACTIVITY, INVALID, OFF, ON;
}
