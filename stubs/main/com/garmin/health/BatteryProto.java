package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class BatteryProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class BatteryProto {
    public static class BatteryPercentRequest {
    }
    public static class BatteryPercentResponse {
    }
}
