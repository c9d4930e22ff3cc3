package com.garmin.android.util;

// Stand-in for the watch SDK type Logger2, which the tree lacks (watch transport, see README): members as its callers use them.
public class Logger2 {
}
