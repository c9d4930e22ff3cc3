package com.garmin.health;

// Stand-in for the watch SDK protobuf outer class FileTransferProtos, which the tree lacks (watch transport, see README): members as its callers use them.
public final class FileTransferProtos {
    public static class CompressionRequest {
    }
    public static class CompressionResponse {
    }
    public static class FileAck {
    }
    public static class FileBatchRequest {
    }
    public static class FileCreate {
    }
    public static class FileDelete {
    }
    public static class FileDone {
    }
    public static class FileEntry {
    }
    public static class FileListing {
    }
    public static class FileReady {
    }
    public static class FileReceive {
    }
    public static class FileSend {
    }
    public static class FileStatus {
    }
    public static class HsaDataService {
    }
    public static class Logging {
    }
    public static class LoggingParams {
    }
    public static class LoggingStatusRequest {
    }
    public static class LoggingStatusResponse {
    }
    public static class LoggingSupportRequest {
    }
    public static class LoggingSupportResponse {
    }
    public static class LoggingTypesRequest {
    }
    public static class LoggingTypesResponse {
    }
}
