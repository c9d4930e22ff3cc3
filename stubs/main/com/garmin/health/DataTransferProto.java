package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class DataTransferProto, which the tree lacks (watch transport, see README): members as its callers use them.
public final class DataTransferProto {
    public static class Ack {
    }
    public static class CancelRequest {
    }
    public static class Complete {
    }
    public static class DataChunk {
    }
    public static class DataChunkResponse {
    }
    public static class DataRequestResponse {
    }
    public static class DataTransferService {
    }
    public static class DownloadRequest {
    }
    public static class Progress {
    }
    public static class UploadRequest {
    }
}
