/*
 * Builds or wraps a 20-byte upload response with id 5003. Each field sits at a fixed offset:
 * status at 7, data offset at 8, max file size at 12 and CRC seed at 16. Getters and setters read
 * and write those positions through the inherited read and write helpers, and toString prints
 * every field on one line.
 */
package com.garmin.health;

import java.util.Locale;

public class UploadResponse extends BaseMessage {
    private static final int STATUS_OFFSET = 7;
    private static final int DATA_OFFSET = 8;
    private static final int MAX_FILE_SIZE_OFFSET = 12;
    private static final int CRC_SEED_OFFSET = 16;
    private static final int CRC_OFFSET = 18;

    private static final int HEADER_LENGTH = 20;

    /**
     * All possible status codes of the response upload message
     */
    public interface ResponseCode {
        /**
         * The status byte holds one of these seven codes, 0 through 6.
         */
        byte STATUS_0 = 0;
        byte STATUS_1 = 1;
        byte STATUS_2 = 2;
        byte STATUS_3 = 3;
        byte STATUS_4 = 4;
        byte STATUS_5 = 5;
        byte STATUS_6 = 6;
    }

    /**
     * Wraps an existing received message, so the getters read its bytes instead of a newly built
     * header.
     */
    public UploadResponse(BaseMessage2 response) {
        super(response);
    }

    public UploadResponse() {
        super(HEADER_LENGTH);
        setId(5003);
    }

    public void setStatus(byte status) {
        data[STATUS_OFFSET] = status;
    }

    public void setDataOffset(long offset) {
        writeLong(DATA_OFFSET, offset);
    }

    public void setMaxFileSize(long size) {
        writeLong(MAX_FILE_SIZE_OFFSET, size);
    }

    public void setCrcSeed(int seed) {
        writeInt(CRC_SEED_OFFSET, seed);
    }

    public int getCrcSeed() {
        return readInt(CRC_SEED_OFFSET);
    }

    public long getDataOffset() {
        return readLong(DATA_OFFSET);
    }

    public long getMaxFileSize() {
        return readLong(MAX_FILE_SIZE_OFFSET);
    }

    /**
     * The signed byte is widened to int, which leaves the codes 0 to 6 unchanged.
     */
    public int getStatus() {
        return data[STATUS_OFFSET];
    }

    @Override
    public String toString() {
        // Numbers use the default locale's digits, and the CRC is printed in hexadecimal.
        return String.format(Locale.getDefault(),
                "[upload request response] msg id: %1$d, length: %2$d, request msg id: %3$d, response: %4$d," +
                        " data offset: %5$d, max file size: %6$d, crc seed: %7$d, crc: %8$x",
                getId(), getLength(), getRequestId(), getStatus(), getDataOffset(), getMaxFileSize(),
                getCrcSeed(), getCrc());
    }
}
