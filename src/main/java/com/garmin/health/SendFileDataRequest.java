/*
 * Builds and reads a file data message. The header holds flags at byte 4, a file CRC at bytes 5
 * and 6, and a 4-byte data offset at bytes 7 to 10; file bytes start at byte 11. readData fills
 * one chunk from a stream and updates the CRC, and setData and getFileData copy a chunk in and
 * out. The stored length is the 13-byte header plus the chunk.
 */
package com.garmin.health;

import java.io.IOException;
import java.io.InputStream;

public class SendFileDataRequest extends BaseMessage2 {
    public static final int MESSAGE_ID = 5004;
    private static final int FLAGS_OFFSET = 4;
    private static final int FILE_CRC_OFFSET = 5;
    private static final int DATA_OFFSET_FIELD = 7;
    private static final int DATA_OFFSET4 = 11;
    private static final int DATA_START = DATA_OFFSET4;
    /**
     * 11 + 2 = 13 bytes counted in the length besides the chunk.
     */
    private static final int HEADER_LENGTH = DATA_START + 2;

    public SendFileDataRequest(BaseMessage2 sourceMessage) {
        super(sourceMessage);
    }

    public SendFileDataRequest(int messageSize) {
        super(messageSize);
        this.setLength(HEADER_LENGTH);
        this.setId(MESSAGE_ID);
    }

    public int getFlags() {
        return (int) data[FLAGS_OFFSET] & 0xFF;
    }

    public void setFlags(int flags) {
        data[FLAGS_OFFSET] = (byte) flags;
    }

    public short getFileCrc() {
        return (short) readShort(FILE_CRC_OFFSET);
    }

    public void setFileCrc(short fileCrc) {
        writeShort(FILE_CRC_OFFSET, fileCrc);
    }

    public long getDataOffset() {
        return readUnsignedInt(DATA_OFFSET_FIELD);
    }

    public void setDataOffset(long offset) {
        writeUnsignedInt(DATA_OFFSET_FIELD, offset);
    }

    public void setData(byte[] buffer) {
        int contentLength = buffer.length;

        // A buffer longer than the array space after byte 11 makes System.arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(buffer, 0, data, DATA_START, contentLength);
        setLength(contentLength + HEADER_LENGTH);
    }

    public byte[] getFileData() {
        // The chunk size comes from the stored length, so setData or readData must have set it.
        int contentLength = getLength() - HEADER_LENGTH;
        byte[] output = new byte[contentLength];
        System.arraycopy(data, DATA_START, output, 0, contentLength);
        return output;
    }

    public void readData(InputStream inputStream, long dataOffset, short crc, int maxMessageSize) throws IOException {
        // skip to the appropriate location
        do {
            // skip may move fewer bytes than asked, or none. When it moves none, one read either
            // advances a byte or finds the end of the stream.
            long skipped = inputStream.skip(dataOffset);
            if (skipped <= 0 && dataOffset > 0) {
                if (inputStream.read() == -1) {
                    throw new IOException("Encountered end of stream while trying to skip to data offset");
                }
                skipped = 1;
            }
            dataOffset -= skipped;
        } while (dataOffset > 0);

        // read in the data
        int maxDataLength = maxMessageSize - HEADER_LENGTH;
        // One read may return fewer bytes than requested, and the length is set from what arrived.
        // A maxMessageSize of 512 leaves room for up to 499 bytes.
        int totalReadCount = inputStream.read(data, DATA_START, maxDataLength);

        if (totalReadCount == -1) {
            throw new IOException("Encountered end of stream while trying to read data");
        }

        setLength(totalReadCount + HEADER_LENGTH);
        // The caller's crc is passed to computeCrc with the bytes just read, and the result is
        // stored in the header.
        setFileCrc(computeCrc(data, DATA_START, totalReadCount, crc));
    }

    @Override
    public String toString() {
        return String.format("[file transfer data] msg id: %1$d, length: %2$d, flags: %3$d, file crc: 0x%4$04x, data offset: %5$d, crc: 0x%6$04x",
                             getId(), getLength(), getFlags(), getFileCrc(), getDataOffset(), getCrc());
    }
}
