package com.garmin.health;

/**
 * Contains information about the response to a Download Request
 */
public class DownloadRequestResponse extends BaseMessage {
    /** absolute offset in the message where the response code is */
    private static final int RESPONSE_OFFSET = 7;

    /** absolute offset in the message where the file size is */
    private static final int FILE_SIZE_OFFSET = 8;

    /** absolute offset in the message where the reserved bytes start */
    private static final int RESERVED_OFFSET = 12;

    /** The total length of the message */
    private static final int MESSAGE_LENGTH = 14;

    /**
     * Download status response values.
     */
    public class DownloadStatus {
        /**
         * Codes carried in the response byte at RESPONSE_OFFSET. describeResponse maps each one to
         * text.
         */
        public static final byte STATUS_OKAY = 0x00;
        public static final byte DATA_NOT_FOUND = 0x01;
        public static final byte NOT_DOWNLOADABLE = 0x02;
        public static final byte NOT_READY = 0x03;
        public static final byte REQUEST_INVALID = 0x04;
        public static final byte CRC_INCORRECT = 0x05;
        public static final byte EXCEEDS_FILE_SIZE = 0x06;
    }

    /**
     * Construct an empty DownloadRequestResponse
     */
    public DownloadRequestResponse() {
        super(MESSAGE_LENGTH);

        setMessageLength(MESSAGE_LENGTH);
        setRequestMessageId(5002);
        // Writes an explicit zero into the file size field of a new message.
        setFileSize(0L);
    }

    /**
     * Construct DownloadRequestResponse from existing BaseMessage2
     * @param baseMessage2 base message
     */
    public DownloadRequestResponse(BaseMessage2 baseMessage2) {
        super(baseMessage2);
    }

    /**
     * Get the file size
     * @return the file size of the data requested
     */
    public long getFileSize() {
        // The file size occupies the 4 bytes 8 through 11, before the reserved bytes at 12. It is
        // read into a long so sizes above Integer.MAX_VALUE stay positive.
        return getUnsignedInt(FILE_SIZE_OFFSET);
    }

    /**
     * Set the file size
     * @param fileSize the file size of the data requested
     */
    public void setFileSize(long fileSize) {
        // The field holds 4 bytes, so sizes run from 0 to 4294967295.
        setUnsignedInt(FILE_SIZE_OFFSET, fileSize);
    }

    /**
     * Get the Response
     * @return the response
     */
    public byte getResponse() {
        return buffer[RESPONSE_OFFSET];
    }

    /**
     * Set the Response
     * @param response the response
     */
    public void setResponse(byte response) {
        buffer[RESPONSE_OFFSET] = response;
    }

    @Override
    public String toString() {
        // Prints the raw status and response numbers. describeResponse gives the readable form of
        // the response.
        return String.format("[download request response] " +
                "msg id: %1$d, " +
                "length: %2$d, " +
                "request message id: %3$d, " +
                "status: %4$d, " +
                "response: %5$d, " +
                "file size: %6$d, " +
                "crc: 0x%7$04x",
            getMessageId(), getMessageLength(),
            getRequestMessageId(), getStatus(),
            getResponse(), getFileSize(),
            getCrc());
    }

    /**
     * Return a description of the response code
     * @param response {@link DownloadStatus}
     * @return the description
     */
    public static String describeResponse(byte response) {
        // Unknown codes keep this fallback text; for example, 9 gives "Response received=9 (???)".
        String s = "Response received=" + response + " (???)";
        switch (response) {
        case DownloadStatus.STATUS_OKAY:
            s = "Download request okay";
            break;
        case DownloadStatus.DATA_NOT_FOUND:
            s = "Data does not exist";
            break;
        case DownloadStatus.NOT_DOWNLOADABLE:
            s = "Data exists but is not downloadable";
            break;
        case DownloadStatus.NOT_READY:
            s = "Not ready to download";
            break;
        case DownloadStatus.REQUEST_INVALID:
            s = "Request Invalid";
            break;
        case DownloadStatus.CRC_INCORRECT:
            s = "CRC incorrect";
            break;
        case DownloadStatus.EXCEEDS_FILE_SIZE:
            s = "Data request exceeds file size";
            break;
        default: break;
        }
        return s;
    }

    // the names FileDownloadStateManager reads the response by
    public byte getResult() { return getResponse(); }
    public static String describe(byte response) { return describeResponse(response); }
}
