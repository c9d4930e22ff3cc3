package com.garmin.health;

// Stand-in for the watch SDK type ActivityFile, which the tree lacks (watch transport, see README): members as its callers use them.
// The GFDI create-file request (message 5005) that asks the device for a file index; its byte layout is not in the tree,
// so the fields are kept as set.
public class ActivityFile extends BaseMessage {
    public static final int MESSAGE_ID = 5005;

    private final int maxPayloadSize;
    private long fileSize;
    private byte fileType;
    private byte subType;
    private short fileNumber;
    private byte flags;
    private int fileIndex;
    private String name;
    private long remoteId;

    public ActivityFile(int maxPayloadSize) {
        super();
        this.maxPayloadSize = maxPayloadSize;
        setId(MESSAGE_ID);
    }

    public int getMaxPayloadSize() { return maxPayloadSize; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public byte getFileType() { return fileType; }
    public void setFileType(byte fileType) { this.fileType = fileType; }
    public byte getSubType() { return subType; }
    public void setSubType(byte subType) { this.subType = subType; }
    public short getFileNumber() { return fileNumber; }
    public void setFileNumber(short fileNumber) { this.fileNumber = fileNumber; }
    public byte getFlags() { return flags; }
    public void setFlags(byte flags) { this.flags = flags; }
    public int getFileIndex() { return fileIndex; }
    public void setFileIndex(int fileIndex) { this.fileIndex = fileIndex; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getRemoteId() { return remoteId; }
    public void setRemoteId(long remoteId) { this.remoteId = remoteId; }

    @Override
    public String toString() {
        return "[create file] size: " + fileSize + ", type: " + fileType + ", sub type: " + subType + ", number: " + fileNumber
            + ", index: " + fileIndex + ", name: " + name + ", remote id: " + remoteId;
    }
}
