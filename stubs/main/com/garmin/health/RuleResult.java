package com.garmin.health;

// Stand-in for the watch SDK type RuleResult, which the tree lacks (watch transport, see README): members as its callers use them.
public enum RuleResult {
    ACCEPT, NOT_MATCH, REJECT;
}
