package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class ContentProtos, which the tree lacks (watch transport, see README): members as its callers use them.
public final class ContentProtos {
    public static class Alerts {
    }
    public static class Config {
    }
    public static class Metadata {
    }
    public static class Notes {
    }
}
