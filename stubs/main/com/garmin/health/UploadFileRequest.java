package com.garmin.health;

// Stand-in for the watch SDK type UploadFileRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// The GFDI upload request (message 5003) for a file index the device gave; its byte layout is not in the tree, so the
// fields are kept as set.
public class UploadFileRequest extends BaseMessage {
    public static final int MESSAGE_ID = 5003;

    private int fileIndex;
    private long fileSize;
    private long dataOffset;
    private int crcSeed;

    public UploadFileRequest() {
        super();
        setId(MESSAGE_ID);
    }

    public int getFileIndex() { return fileIndex; }
    public void setFileIndex(int fileIndex) { this.fileIndex = fileIndex; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public long getDataOffset() { return dataOffset; }
    public void setDataOffset(long dataOffset) { this.dataOffset = dataOffset; }
    public int getCrcSeed() { return crcSeed; }
    public void setCrcSeed(int crcSeed) { this.crcSeed = crcSeed; }

    @Override
    public String toString() {
        return "[upload request] index: " + fileIndex + ", size: " + fileSize + ", offset: " + dataOffset + ", crc seed: " + crcSeed;
    }
}
