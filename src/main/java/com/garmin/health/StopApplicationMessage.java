/*
 * Lays out a fixed 19-byte payload: a 16-byte application id at offset 2, followed by a one-byte
 * flags field at offset 18 (2 + 16). The default constructor writes zero flags, and the byte-array
 * constructor wraps the given bytes unchanged.
 */
package com.garmin.health;

public class StopApplicationMessage extends ByteArrayPayload {
    private static final int APP_ID_OFFSET = 2;
    private static final int APP_ID_LENGTH = 16;
    private static final int FLAGS_OFFSET = APP_ID_OFFSET + APP_ID_LENGTH;

    private static final int TYPE_ID = 0x01;
    private static final int PAYLOAD_LENGTH = FLAGS_OFFSET + 1;

    public static final int FORMAT_VERSION = 1;

    public void setApplicationId(String appId) {
        byte[] appIdBytes = stringToBytes(appId);
        // The converted id must be exactly 16 bytes long; a null conversion result skips this
        // check.
        if (appIdBytes != null && appIdBytes.length != APP_ID_LENGTH) {
            throw new IllegalArgumentException("Application Ids must be " + APP_ID_LENGTH + " bytes in length");
        }

        writeBytes(appIdBytes, APP_ID_OFFSET, APP_ID_LENGTH);
    }

    public String getApplicationId() {
        byte[] appIdBytes = new byte[APP_ID_LENGTH];
        readBytes(appIdBytes, APP_ID_OFFSET, APP_ID_LENGTH);

        return bytesToString(appIdBytes);
    }

    public int getFlags() {
        return readByte(FLAGS_OFFSET);
    }

    public void setFlags(int flags) {
        // Only the low 8 bits are stored; for example, 0x1FF is written as 0xFF.
        writeByte((byte) flags, FLAGS_OFFSET);
    }

    public StopApplicationMessage() {
        super();

        setFlags(0);
    }

    @Override
    public int getPayloadLength() {
        return PAYLOAD_LENGTH;
    }

    @Override
    public int getMessageType() {
        return TYPE_ID;
    }

    public StopApplicationMessage(byte[] bytes) {
        super(bytes);
    }
}
