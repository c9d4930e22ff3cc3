package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DataMessages, which the tree lacks (watch transport, see README): members as its callers use them.
public final class DataMessages {
    public static class DataMessage {
    }
}
