package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ZoneBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ZoneBlockProto {
    public static class ZoneBlock {
    }
}
