package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class SleepBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class SleepBlockProto {
    public static class SleepBlock {
    }
}
