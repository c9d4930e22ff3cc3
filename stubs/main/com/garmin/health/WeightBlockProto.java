package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class WeightBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class WeightBlockProto {
    public static class WeightBlock {
    }
}
