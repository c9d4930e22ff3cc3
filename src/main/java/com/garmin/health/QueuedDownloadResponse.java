package com.garmin.health;

import java.util.Locale;

/**
 * Response to a queued download request.
 */
public class QueuedDownloadResponse extends BaseMessage {
    /** Indicates the index in the payload where the response code is stored */
    private static final int RESPONSE_CODE_OFFSET = 7;

    private static final int MESSAGE_LENGTH = 10;

    public QueuedDownloadResponse() {
        super(MESSAGE_LENGTH);

        setMessageLength(MESSAGE_LENGTH);
        // Set in the no-argument constructor only. The RawMessage constructor keeps whatever
        // request id was received.
        setRequestMessageId(5027);
    }

    /**
     * Sets the response code on the message
     *
     * @param responseCode the response code
     */
    public void setResponseCode(byte responseCode) {
        messageData[RESPONSE_CODE_OFFSET] = responseCode;
    }

    /**
     * Gets the response code
     *
     * @return response code
     */
    public byte getResponseCode() {
        return messageData[RESPONSE_CODE_OFFSET];
    }

    @Override
    public String toString() {
        // Prints the raw code only, without mapping it to a QueuedDownloadStatus name.
        return String.format(
                Locale.getDefault(),
                "[queued download request response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d, crc: 0x%6$04x",
                getMessageId(),
                getMessageLength(),
                getRequestMessageId(),
                BaseMessage.statusToString(getMessageStatus()),
                getResponseCode(),
                getCrc());
    }

    /**
     * Indicates the queued download request processing status
     */
    public enum QueuedDownloadStatus {
        /**
         * The wire value is the ordinal: OKAY=0, MESSAGE_NOT_SUPPORTED=1, NOT_READY=2. Reordering
         * or inserting constants changes what is sent.
         */
        OKAY,
        MESSAGE_NOT_SUPPORTED,
        NOT_READY
    }

    /**
     * Sets the queued download request response status
     *
     * @param status the status
     */
    public void setResponseStatus(QueuedDownloadStatus status) {
        // A null status throws NullPointerException from ordinal().
        setResponseCode((byte) status.ordinal());
    }

    /**
     * Constructor for copy conversion.
     *
     * @param message the message object to copy to a new QueuedDownloadResponse.
     */
    public QueuedDownloadResponse(RawMessage message) {
        super(message);
    }
}
