package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class LockBlockProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class LockBlockProto {
    public static class LockBlock {
    }
}
