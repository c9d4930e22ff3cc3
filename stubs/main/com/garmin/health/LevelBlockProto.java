package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class LevelBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class LevelBlockProto {
    public static class LevelBlock {
    }
}
