/*
 * Response to a set-file-flags request: a 13-byte message on BaseMessage's buffer holding the
 * response code at byte 7, a two-byte file index from byte 8 and the flags byte at byte 10. The
 * accessors read and write those offsets directly, and toString prints them with the header
 * fields.
 */
package com.garmin.health;

public class SetFileFlagsResponse extends BaseMessage {
    private static final int RESPONSE_INDEX = 7;
    private static final int FILE_INDEX_INDEX = 8;
    private static final int FLAGS_INDEX = 10;
    private static final int CRC_INDEX = 11;
    private static final int PAYLOAD_LENGTH = 13;

    /**
     * Flag values 0 for clear and 1 for set. The class is not static, but its constants can be
     * read without an instance.
     */
    public class FileFlags {
        public static final byte FLAG_CLEAR = 0;
        public static final byte FLAG_SET = 1;

        public FileFlags() {
        }
    }

    public SetFileFlagsResponse() {
        super(13);
        setMessageLength(13);
        setRequestMessageId(5008);
    }

    public void setFlags(byte flags) {
        this.buffer[10] = flags;
    }

    public void setResponseCode(byte responseCode) {
        this.buffer[7] = responseCode;
    }

    public void setFileIndex(int fileIndex) {
        // The file index is passed as an int but stored through writeShort at offset 8.
        writeShort(8, fileIndex);
    }

    public int getFileIndex() {
        return readShort(8);
    }

    public byte getFlags() {
        return this.buffer[10];
    }

    public byte getResponseCode() {
        return this.buffer[7];
    }

    @Override
    public String toString() {
        // The CRC is printed in decimal, and the format uses the default locale implicitly.
        return String.format("[set file flags response] msg id: %1$d, length: %2$d, request msg id: %3$d, file index: %4$d, flags: %5$d, response: %6$d, crc: %7$d", new Object[]{Integer.valueOf(getMessageId()), Integer.valueOf(getMessageLength()), Integer.valueOf(getRequestMessageId()), Integer.valueOf(getFileIndex()), Byte.valueOf(getFlags()), Byte.valueOf(getResponseCode()), Short.valueOf(getCrc())});
    }

    public SetFileFlagsResponse(BaseMessage2 baseMessage) {
        super(baseMessage);
    }
}
