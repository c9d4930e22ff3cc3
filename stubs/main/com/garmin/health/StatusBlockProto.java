package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class StatusBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class StatusBlockProto {
    public static class StatusBlock {
    }
}
