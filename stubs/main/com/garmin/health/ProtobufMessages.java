package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ProtobufMessages, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ProtobufMessages {
    public static class DataMessage {
    }
}
