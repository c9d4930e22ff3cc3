package com.garmin.device.realtime;

// Stand-in for the watch SDK type RealTimeParser, which the tree lacks (watch transport, see README): members as its callers use them.
public class RealTimeParser {

    // The watch's real-time characteristic layouts are not in the tree: no packet can be decoded here.

    /** Clears the state kept between packets. */
    public static void reset() {
    }

    /** Frees the accelerometer parser. */
    public static void deinit() {
    }

    /** The reading in a packet of the given type; null when it cannot be decoded. */
    public static RealTimeResult processRealTimeData(RealTimeDataType dataType, byte[] value) {
        return null;
    }
}
