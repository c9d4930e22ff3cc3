/*
 * Wraps the fixed 20-byte reply to an app start request, reading and writing each field at a set
 * byte offset through CommandMessage's byte helpers. The layout is byte 1 protocol, byte 2 status,
 * bytes 3 to 18 a 16-byte application id, and byte 19 the connection id. The no-argument
 * constructor writes 0 at byte 0 and 1 at the protocol byte. Status codes map to the enum through
 * fromCode.
 */
package com.garmin.health;

/**
 * CommandMessage describing responses to AppStartRequest.
 */
public class AppStatusResponse extends CommandMessage {

    /** App status codes. */
    public enum Status {
        SUCCESS (0),
        NO_SUCH_APPLICATION (1),
        NO_FREE_CONNECTION (2),
        CONNECTION_EXISTS (3);

        private int code;

        Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Any code outside 1 to 3, negatives included, falls to SUCCESS, so a received 7 reads
         * back as SUCCESS.
         */
        public static Status fromCode(int code) {
            switch (code) {
                case 1:
                    return NO_SUCH_APPLICATION;
                case 2:
                    return NO_FREE_CONNECTION;
                case 3:
                    return CONNECTION_EXISTS;
                case 0:
                default:
                    return SUCCESS;
            }
        }

    }
    private static final int MESSAGE_LENGTH = 20;
    private static final int STATUS_INDEX = 2;
    private static final int PROTOCOL_INDEX = 1;
    private static final int APP_ID_INDEX = 3;
    private static final int APP_ID_LENGTH = 16;
    private static final int CONNECTION_ID_INDEX = 19;

    private static final int ACK_INDEX = 1;

    /**
     * Creates an APP_STATUS message from raw data.
     */
    public AppStatusResponse(byte[] data) {
        super(data);
    }

    public void setStatus(Status status) {
        // The code is cast to a byte, which holds all four defined codes (0 to 3).
        super.setByte((byte)status.getCode(), STATUS_INDEX);
    }

    public void setApplicationId(String appId) {
        byte[] data = stringToBytes(appId);
        // Only a non-null result whose length is not 16 is rejected; a null result skips the check
        // and goes straight to writeBytes.
        if (data != null && data.length != APP_ID_LENGTH) {
            throw new IllegalArgumentException("Application Ids must be 16 bytes in length");
        }
        writeBytes(data, APP_ID_INDEX, APP_ID_LENGTH);
    }

    public String getApplicationId() {
        // Always reads the full 16-byte slot, so an id shorter than 16 bytes cannot be returned.
        byte[] app_id = new byte[APP_ID_LENGTH];
        readBytes(app_id, APP_ID_INDEX, APP_ID_LENGTH);
        return bytesToString(app_id);
    }

    public int getConnectionId() {
        return getByte(CONNECTION_ID_INDEX);
    }

    public Status getStatus() {
        return Status.fromCode(getByte(STATUS_INDEX));
    }

    public void setConnectionId(int id) {
        // The cast keeps only the low 8 bits, so an id of 257 is stored as 1.
        super.setByte((byte)id, CONNECTION_ID_INDEX);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getLength() {
        return MESSAGE_LENGTH;
    }

    public AppStatusResponse() {
        // Set ACK to 0
        setByte((byte)0, 0);
        setByte((byte)1, PROTOCOL_INDEX);
    }

}
