package com.garmin.health;

// Stand-in for the watch SDK type FileStatusRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// Asks the device for the state of one file index; its byte layout is not in the tree, so the index is kept as set.
public class FileStatusRequest extends BaseMessage {
    private final short fileIndex;

    public FileStatusRequest(short fileIndex) {
        super();
        this.fileIndex = fileIndex;
    }

    public short getFileIndex() { return fileIndex; }
}
