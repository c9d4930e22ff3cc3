/*
 * Builds and reads a tracking response message whose status byte packs two fields: bit 7 flags
 * that data is available, and bits 0 to 2 hold a response code. setRawStatus writes the whole
 * byte, while setDataAvailable and setResponseCode each change only their own bits, so a later
 * setRawStatus call overwrites both. describeResponseCode turns a code into text for toString.
 */
package com.garmin.health;

import java.util.Locale;

public class TrackingResponseMessage extends BaseMessage {
    /**
     * Offset of the status byte in buffer; every status accessor here reads or writes only this
     * byte.
     */
    private static final int STATUS_INDEX = 7;
    private static final int RESERVED_INDEX = 8;
    private static final int TYPE_ID = 10;

    /**
     * Codes 0 to 6 fit the three-bit field; 10 to 13 do not, so setResponseCode(10) stores 10 & 7
     * = 2.
     */
    public class TrackingResponseCodes {
        public static final int SUCCESS = 0;
        public static final int TRACKING_NOT_SUPPORTED = 1;
        public static final int TRACKING_DISABLED = 2;
        public static final int FORMAT_NOT_SUPPORTED = 3;
        public static final int TRANSFER_RATE_NOT_SUPPORTED = 4;
        public static final int SAMPLE_RATE_NOT_SUPPORTED = 5;
        public static final int NOT_READY = 6;

        public static final int RESPONSE_10 = 10;
        public static final int RESPONSE_11 = 11;
        public static final int RESPONSE_12 = 12;
        public static final int RESPONSE_13 = 13;
    }

    /**
     * A new message starts with a status byte of 0, meaning success with no data available.
     */
    public TrackingResponseMessage() {
        super(TYPE_ID);
        setLength(TYPE_ID);
        setRequestMessageId(5016);
        setRawStatus(TrackingResponseCodes.SUCCESS);
    }

    public void setDataAvailable(boolean dataAvailable) {
        int value = dataAvailable ? 0x80 : 0x00;
        // Keeps the low seven bits and sets or clears bit 7; for example, status 0x03 with true
        // becomes 0x83.
        buffer[STATUS_INDEX] = (byte) ((buffer[STATUS_INDEX] & 0x7F) | value);
    }

    public boolean isDataAvailable() {
        return (buffer[STATUS_INDEX] & 0x80) == 0x80;
    }

    public int getRawStatus() {
        return buffer[STATUS_INDEX] & 0xFF;
    }

    public void setRawStatus(int status) {
        buffer[STATUS_INDEX] = (byte) status;
    }

    public void setResponseCode(int resp) {
        // Masking with 0xF8 keeps bits 3 to 7 and replaces bits 0 to 2; for example, 0x83 with
        // code 5 becomes 0x85.
        buffer[STATUS_INDEX] = (byte) ((buffer[STATUS_INDEX] & 0xF8) | (resp & 0x07));
    }

    public int getResponseCode() {
        // Only the three low bits are read, so the result is 0 to 7.
        return buffer[STATUS_INDEX] & 0x07;
    }

    /**
     * Any code without a case, such as 7 or 10 to 13, gives "???".
     */
    public static String describeResponseCode(int code) {
        String desired_config = "???";
        switch (code) {
            case TrackingResponseCodes.SUCCESS:
                desired_config = "Success";
                break;
            case TrackingResponseCodes.TRACKING_NOT_SUPPORTED:
                desired_config = "Tracking not supported";
                break;
            case TrackingResponseCodes.TRACKING_DISABLED:
                desired_config = "Tracking disabled";
                break;
            case TrackingResponseCodes.FORMAT_NOT_SUPPORTED:
                desired_config = "Tracking format not supported";
                break;
            case TrackingResponseCodes.TRANSFER_RATE_NOT_SUPPORTED:
                desired_config = "Transfer rate not supported";
                break;
            case TrackingResponseCodes.SAMPLE_RATE_NOT_SUPPORTED:
                desired_config = "Sample rate not supported";
                break;
            case TrackingResponseCodes.NOT_READY:
                desired_config = "Not ready";
                break;
        }
        return desired_config;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[trk req resp] length: %1$d, request message id: %2$d, message status: %3$s, " +
                        "request status: 0x%4$02x, response: %5$s, data available: %6$b, crc: 0x%7$04x",
                getLength(), getRequestMessageId(), BaseMessage.statusToString(getMessageStatus()), getRawStatus(),
                describeResponseCode(getResponseCode()), isDataAvailable(), getCrc());
    }

    /**
     * Unlike the no-argument constructor, this sets no length, request id or status.
     */
    public TrackingResponseMessage(final BaseMessage2 response) {
        super(response);
    }
}
