package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class RouteInfoProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class RouteInfoProto {
    public static class RouteInfo {
    }
}
