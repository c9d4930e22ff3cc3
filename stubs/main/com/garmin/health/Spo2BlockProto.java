package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class Spo2BlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class Spo2BlockProto {
    public static class Spo2Block {
    }
}
