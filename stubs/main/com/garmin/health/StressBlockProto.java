package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class StressBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class StressBlockProto {
    public static class StressBlock {
    }
}
