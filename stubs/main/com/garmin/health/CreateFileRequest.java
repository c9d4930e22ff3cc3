package com.garmin.health;

// Stand-in for the watch SDK type CreateFileRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// A request to create a file of the given size; its byte layout is not in the tree, so the size is kept as set.
public class CreateFileRequest extends BaseMessage {
    private long fileSize;

    public long getFileSize() { return fileSize; }

    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
}
