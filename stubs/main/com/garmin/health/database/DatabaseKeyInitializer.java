package com.garmin.health.database;

// Stand-in for the watch SDK type DatabaseKeyInitializer, which the tree lacks (watch transport, see README): members as its callers use them.
public class DatabaseKeyInitializer {
}
