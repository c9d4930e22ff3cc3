package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ExtraBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ExtraBlockProto {
    public static class ExtraBlock {
    }
}
