package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class InitiateDataUploadProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class InitiateDataUploadProto {
    public static class InitiateDataUploadRequest {
    }
    public static class InitiateDataUploadResponse {
    }
}
