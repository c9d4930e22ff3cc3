package com.garmin.health.realtime;

// Stand-in for the watch SDK type RealTimeDataManager, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RealTimeDataManager {
}
