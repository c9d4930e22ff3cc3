package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DeviceStatusProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class DeviceStatusProto {
    public static class Battery {
    }
    public static class BatteryStatusRequest {
    }
    public static class BatteryStatusResponse {
    }
    public static class DeviceStatusService {
    }
    public static class Sensor {
    }
    public static class Status {
    }
}
