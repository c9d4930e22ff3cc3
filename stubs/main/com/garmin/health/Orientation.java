package com.garmin.health;

// Stand-in for the watch SDK type Orientation, which the tree lacks (watch transport, see README): members as its callers use them.
public enum Orientation {
    INVALID, LANDSCAPE, LANDSCAPE_FLIPPED, PORTRAIT, PORTRAIT_FLIPPED;
}
