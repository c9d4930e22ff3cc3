/*
 * Wraps the type-6 payload of 19 bytes: a 16-byte application id at offset 2 and a one-byte status
 * at offset 18, read and written through the ByteArrayPayload helpers.
 */
package com.garmin.health;

public class OpenApplicationMessage extends ByteArrayPayload {

    private static final int APP_ID_OFFSET = 2;
    private static final int APP_ID_LENGTH = 16;
    private static final int STATUS_OFFSET = APP_ID_OFFSET + APP_ID_LENGTH;             //18
    private static final int STATUS_LENGTH = 1;
    private static final int PAYLOAD_LENGTH = STATUS_OFFSET + STATUS_LENGTH;             //19

    /**
     * Create a Status Message wrapper for the given byte array.
     *
     * @param data data byte array
     */
    public OpenApplicationMessage(byte[] data) {
        super(data);
    }

    public void setAppId(String appId) {
        byte[] bytes = stringToBytes(appId);
        // Only a non-null conversion must be exactly 16 bytes; a null result skips the check and
        // goes to writeBytes as is.
        if ((null != bytes) && (bytes.length != APP_ID_LENGTH))
            throw new IllegalArgumentException("Application Ids must be " + APP_ID_LENGTH + " bytes in length");
        writeBytes(bytes, APP_ID_OFFSET, APP_ID_LENGTH);
    }

    public String getAppId() {
        byte[] appId = new byte[APP_ID_LENGTH];
        readBytes(appId, APP_ID_OFFSET, APP_ID_LENGTH);
        return bytesToString(appId);
    }

    public int getStatus() {

        return readByte(STATUS_OFFSET);
    }

    public void setStatus(int status) {
        writeByte((byte) status, STATUS_OFFSET);
    }


    public OpenApplicationMessage() {
        super();
    }

    @Override
    public int getType() {
        // Type 6 is the code CommandHandler.handleCommand routes to handleOpenApplicationResponse,
        // which casts the payload to this class.
        return 6;
    }

    @Override
    public int getPayloadLength() {
        return PAYLOAD_LENGTH;
    }

}
