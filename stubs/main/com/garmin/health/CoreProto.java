package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class CoreProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class CoreProto {
    public static class CoreService {
    }
    public static class Info {
    }
    public static class Settings {
    }
}
