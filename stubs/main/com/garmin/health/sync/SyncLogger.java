package com.garmin.health.sync;

// Stand-in for the watch SDK type SyncLogger, which the tree lacks (watch transport, see README): members as its callers use them.
public class SyncLogger {
}
