package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * A session key verification response message to indicate that the session key validation for
 * authentication was successful or not.
 */
public class SessionKeyVerificationResponse extends BaseMessage {
    public enum ResponseType {
        SUCCESSFUL(0x00),
        AUTH_NOT_STARTED_FAILURE(0x01),
        MISMATCHED_SESSION_KEY(0x02);

        private final int value;

        ResponseType(final int newValue) {
            this.value = newValue;
        }

        /**
         * Every value here is between 0 and 2, so the byte cast never loses bits.
         */
        public byte getValue() {
            return (byte) value;
        }

        public static ResponseType fromValue(final int value) {
            // SparseArray.get returns null for a value with no constant, so unknown responses map
            // to null.
            return responseDictionary.get(value);
        }

        /**
         * Enum constants are built before this static block runs, so values() is complete when the
         * table is filled.
         */
        private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(ResponseType.values().length);
        static {
            for (ResponseType msg : ResponseType.values()) {
                responseDictionary.put(msg.value, msg);
            }
        }
    }

    private static final int LENGTH = 10;
    private static final int MSG_ID = 1;

    /**
     * Byte offsets into the 10 byte buffer. The response is at offset 7 and the message status is
     * at offset 8.
     */
    private static final int RESPONSE_INDEX = 7;
    private static final int MSG_STATUS_INDEX = 8;

    /**
     * A session key verification response message.
     */
    public SessionKeyVerificationResponse() {
        super(LENGTH);
        setLength(LENGTH);
        // Both local constructors stamp request message id 5109. The MessageFrame constructor does
        // not set it here.
        setRequestMessageId(5109);
    }

    public SessionKeyVerificationResponse(final MessageFrame message) {
        super(message);
    }

    public SessionKeyVerificationResponse(final ResponseType responseType) {
        super(LENGTH);
        setResponseType(responseType);
        setLength(LENGTH);
        setRequestMessageId(5109);
    }

    /**
     * Sets whether the authentication was successful or not.
     *
     * @param response to set
     */
    public void setResponse(final byte response) {
        buffer[RESPONSE_INDEX] = response;
    }

    /**
     * Sets the result of the authentication.
     *
     * @param responseType to set
     */
    public void setResponseType(final ResponseType responseType) {
        // Null is rejected explicitly before it can reach getValue.
        if (responseType == null) { throw new IllegalArgumentException("ResponseType cannot be null"); }
        setResponse(responseType.getValue());
    }

    /**
     * Obtains the response for the authentication.
     *
     * @return the response
     */
    public byte getResponse() {
        return buffer[RESPONSE_INDEX];
    }

    @Override
    public String toString() {
        // getResponse is a signed byte and is widened to int for fromValue. An unknown value
        // prints as "null" in the name slot.
        return String.format(
                Locale.getDefault(),
                "[session key verification response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
                getMessageId(), getLength(), getRequestMessageId(), BaseMessage.statusName(getMessageStatus()),
                getResponse(), ResponseType.fromValue(getResponse()),
                getCrc());
    }
}
