package com.garmin.health;

// Stand-in for the watch SDK type FileEntry, which the tree lacks (watch transport, see README): members as its callers use them.
// One file of a device's directory listing.
public class FileEntry {
    private final byte generalFlags;
    private final byte[] fileSizeBytes;
    private final int index;
    private final long fileSize;

    public FileEntry(byte generalFlags, byte[] fileSizeBytes, int index, long fileSize) {
        this.generalFlags = generalFlags;
        this.fileSizeBytes = fileSizeBytes;
        this.index = index;
        this.fileSize = fileSize;
    }

    public byte getGeneralFlags() { return generalFlags; }
    public byte[] getFileSizeBytes() { return fileSizeBytes; }
    public int getIndex() { return index; }
    public long getFileSize() { return fileSize; }

    @Override
    public String toString() {
        return "[file entry] index: " + index + ", size: " + fileSize + ", general flags: " + generalFlags;
    }
}
