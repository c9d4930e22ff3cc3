package com.garmin.health;

// Stand-in for the watch SDK type Language, which the tree lacks (watch transport, see README): members as its callers use them.
public enum Language {
    ARABIC, BRAZILIAN_PORTUGUESE, BULGARIAN, CHINESE, CROATIAN, CUSTOM;
}
