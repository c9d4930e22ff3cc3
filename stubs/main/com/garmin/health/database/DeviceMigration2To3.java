package com.garmin.health.database;

// Stand-in for the watch SDK type DeviceMigration2To3, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceMigration2To3 {
}
