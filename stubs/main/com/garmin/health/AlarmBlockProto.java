package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class AlarmBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class AlarmBlockProto {
    public static class AlarmBlock {
    }
}
