package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DeviceProtos, which the tree lacks (watch transport, see README): members as its callers use them.
public final class DeviceProtos {
    public static class DeviceInfo {
    }
    public static class PayloadExtension {
    }
    public static class SessionInfo {
    }
    public static class Settings {
    }
    public static class UserProfile {
    }
}
