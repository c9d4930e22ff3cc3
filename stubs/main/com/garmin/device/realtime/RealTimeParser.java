package com.garmin.device.realtime;

// Stand-in for the watch SDK type RealTimeParser, which the tree lacks (watch transport, see README): members as its callers use them.
public class RealTimeParser {
}
