package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Response carrying the status of a GNCS data source transfer
 */
public class DataSourceResponse extends BaseMessage {
    /** Indicates the index in the payload where the response code is stored */
    private static final int RESPONSE_CODE_OFFSET = 7;

    private static final int MESSAGE_LENGTH = 10;

    /**
     * Codes 0..4 go on the wire as a single byte through getValue.
     */
    public enum DataSourceResponseCode {
        TRANSFER_SUCCESSFUL(0),
        RESEND_LAST_DATA_PACKET(1),
        ABORT_REQUEST(2),
        ERROR_CRC_MISMATCH(3),
        ERROR_DATA_OFFSET_MISMATCH(4);

        private final int value;

        private static final SparseArray<DataSourceResponseCode> dictionary = new SparseArray<>(DataSourceResponseCode.values().length);

        static {
            for (DataSourceResponseCode item : DataSourceResponseCode.values()) {
                dictionary.put(item.value, item);
            }
        }

        /**
         * Converts the int to a response code.
         *
         * @param value The int to convert.
         * @return The response code with the int identifier.
         */
        public static DataSourceResponseCode fromValue(int value) {
            // SparseArray.get returns null for a value with no entry.
            return dictionary.get(value);
        }

        DataSourceResponseCode(int value) {
            this.value = value;
        }

        public byte getValue() {
            return (byte) value;
        }
    }

    /**
     * Constructor for copy conversion.
     *
     * @param message the message object to copy to a new DataSourceResponse.
     */
    public DataSourceResponse(RawMessage message) {
        // Length, type and response code all come from the received message. Nothing is set here.
        super(message);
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
        // The byte is sign-extended to int, so a negative or unlisted code finds no entry and
        // prints as "???".
        DataSourceResponseCode response = DataSourceResponseCode.fromValue(getResponseCode());
        String responseStr = (response != null ? response.name() : "???");

        return String.format(
                Locale.getDefault(),
                "[gncs data source response] msg id: %1$d, length: %2$d, request msg id: %3$d, response: %4$d (%5$s), crc: 0x%6$04x",
                getMessageId(),
                getMessageLength(),
                getRequestMessageId(),
                this.getResponseCode(),
                responseStr,
                this.getCrc());
    }

    /**
     * Constructor for DataSourceResponse when instantiating explicitly.
     * This will fill in default values for {@link #setMessageLength(int)}, and {@link #setRequestMessageId(int)}.
     */
    public DataSourceResponse() {
        super(MESSAGE_LENGTH);

        setMessageLength(MESSAGE_LENGTH);
        // Set in the no-argument constructor only. The RawMessage constructor keeps the received
        // request id.
        setRequestMessageId(5035);
    }

    /**
     * Sets the response code.
     *
     * @param status the response code
     */
    public void setResponse(final DataSourceResponseCode status) {
        // A null status leaves the current response code unchanged, without any error.
        if (status != null) {
            setResponseCode(status.getValue());
        }
    }
}
