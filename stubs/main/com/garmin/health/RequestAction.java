package com.garmin.health;

// Stand-in for the watch SDK type RequestAction, which the tree lacks (watch transport, see README): members as its callers use them.
public enum RequestAction {
    START, STOP, STOP_ALL, STOP_DISABLE, STOP_DISABLE_ALL,
    BEGIN_DEPRECIATED, END_DEPRECIATED, CONSECUTIVE_DEPRECIATED, END_ALL_DEPRECIATED;
}
