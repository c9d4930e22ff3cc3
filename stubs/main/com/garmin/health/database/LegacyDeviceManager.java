package com.garmin.health.database;

// Stand-in for the watch SDK type LegacyDeviceManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class LegacyDeviceManager {
}
