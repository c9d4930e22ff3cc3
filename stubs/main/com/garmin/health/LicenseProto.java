package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class LicenseProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class LicenseProto {
    public static class DataType {
    }
    public static class LoggingType {
    }
    public static class MonitoringConfig {
    }
    public static class RealTimeType {
    }
}
