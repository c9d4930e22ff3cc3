package com.garmin.health;

// Stand-in for the watch SDK type ArchiveRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// Asks the device to archive one file (message 5008): the file index and the specific flags to set, little-endian.
public class ArchiveRequest extends BaseMessage {
    public static final int MESSAGE_ID = 5008;
    private static final int INDEX_OFFSET = 4;
    private static final int FLAGS_OFFSET = 6;
    private static final int LENGTH = FLAGS_OFFSET + 1 + 2;

    public ArchiveRequest(int fileIndex, byte specificFlags) {
        super(LENGTH);
        setMessageId(MESSAGE_ID);
        setMessageLength(LENGTH);
        writeShort(INDEX_OFFSET, fileIndex);
        data[FLAGS_OFFSET] = specificFlags;
    }

    public int getFileIndex() {
        return getUnsignedShort(INDEX_OFFSET);
    }

    public byte getSpecificFlags() {
        return data[FLAGS_OFFSET];
    }
}
