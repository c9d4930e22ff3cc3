package com.garmin.health;

// Stand-in for the watch SDK type FieldItem (a sub-field of a FIT field), which the tree lacks (watch transport, see README): members as its callers use them.
public class FieldItem {
}
