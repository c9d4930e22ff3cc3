package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ProtoMessages, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ProtoMessages {
    public static class DataMessage {
    }
    public static class EpoRequest {
    }
}
