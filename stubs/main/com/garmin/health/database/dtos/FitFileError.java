package com.garmin.health.database.dtos;

// Stand-in for the watch SDK type FitFileError, which the tree lacks (watch transport, see README): members as its callers use them.
public class FitFileError {

    // Row of `fit_error_files`: a FIT file that could not be stored or parsed, with the reason.
    private long uid;
    private final byte[] content;
    private final long deviceId;
    private final long startTimestamp;
    private final long endTimestamp;
    private final int processed;
    private final String error;
    private final int isEncrypted;
    private final int isLoggingFile;
    private final int isCompressed;

    public FitFileError(byte[] content, long deviceId, long startTimestamp, long endTimestamp, int processed, String error,
                        int isEncrypted, int isLoggingFile, int isCompressed) {
        this.content = content;
        this.deviceId = deviceId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.processed = processed;
        this.error = error;
        this.isEncrypted = isEncrypted;
        this.isLoggingFile = isLoggingFile;
        this.isCompressed = isCompressed;
    }

    /** Raw downloaded bytes whose time range could not be read. */
    public FitFileError(byte[] content, long deviceId, String error, boolean isLoggingFile, boolean isCompressed) {
        this(content, deviceId, -1, -1, 0, error, 0, isLoggingFile ? 1 : 0, isCompressed ? 1 : 0);
    }

    /** A parsed file and the error met while storing or parsing it (none when only a time was missing). */
    public FitFileError(FitFileRecord file, Throwable error) {
        this(file.getContent(), file.getDeviceId(), file.getStartTimestamp(), file.getEndTimestamp(), file.getIsProcessed(),
                error != null ? error.toString() : null, file.getIsEncrypted(), file.getIsLoggingFile(), file.getIsCompressed());
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public byte[] getContent() {
        return content;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getIsProcessed() {
        return processed;
    }

    public String getError() {
        return error;
    }

    public int getIsEncrypted() {
        return isEncrypted;
    }

    public int getIsLoggingFile() {
        return isLoggingFile;
    }

    public int getIsCompressed() {
        return isCompressed;
    }
}
