package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type SyncFailure, which the tree lacks (watch transport, see README): members as its callers use them.
public class SyncFailure {
}
