package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Passkey redisplay response message
 */
public class PasskeyRedisplayResponse extends BaseMessage {
    /** Indicates the index in the payload where the response code is stored */
    private static final int RESPONSE_CODE_OFFSET = 7;

    /**
     * The whole message is 10 bytes, and the response code sits at index 7.
     */
    private static final int MESSAGE_LENGTH = 10;

    public PasskeyRedisplayResponse() {
        super(MESSAGE_LENGTH);

        setMessageLength(MESSAGE_LENGTH);
        // The same request message id is set in the ResponseType constructor; both must stay in
        // step.
        setRequestMessageId(5110);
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
        // fromValue gives null for any code other than 0 or 1, and %s then prints "null".
        return String.format(
                Locale.getDefault(),
                "[passkey redisplay request response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
                getMessageId(),
                getMessageLength(),
                getRequestMessageId(),
                BaseMessage.statusToString(getMessageStatus()),
                getResponseCode(),
                ResponseType.fromValue(getResponseCode()),
                getCrc());
    }

    /**
     * Codes go on the wire as a single byte through getValue.
     */
    public enum ResponseType {
        SUCCESSFUL(0),
        INVALID_STATE_FAILURE(1);

        private final int value;
        private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(ResponseType.values().length);

        static {
            for (ResponseType item : ResponseType.values()) {
                responseDictionary.put(item.value, item);
            }
        }

        /**
         * Converts the int to a response code.
         *
         * @param value The int to convert.
         * @return The response code with the int identifier.
         */
        public static ResponseType fromValue(int value) {
            // SparseArray.get returns null for a missing key. A negative byte such as -1 is
            // widened to -1 and also gives null.
            return responseDictionary.get(value);
        }

        ResponseType(int value) {
            this.value = value;
        }

        public byte getValue() {
            return (byte) value;
        }
    }

    /**
     * A null type is rejected here, so the ResponseType constructor throws before any length or
     * type is set.
     */
    public void setResponseType(ResponseType responseType) {
        if (responseType == null) {
            throw new IllegalArgumentException("ResponseType cannot be null");
        }
        setResponseCode(responseType.getValue());
    }

    /**
     * Constructor for PasskeyRedisplayResponse when instantiating explicitly. This will fill in default values for
     * {@link #setMessageLength(int)} and {@link #setRequestMessageId(int)}.
     *
     * @param responseType the {@link ResponseType}
     */
    public PasskeyRedisplayResponse(ResponseType responseType) {
        super(MESSAGE_LENGTH);
        setResponseType(responseType);

        setMessageLength(MESSAGE_LENGTH);
        setRequestMessageId(5110);
    }

    /**
     * Constructor for PasskeyRedisplayResponse when creating from received response.
     *
     * @param response the received response
     */
    public PasskeyRedisplayResponse(RawMessage response) {
        // Length, type and response code all come from the received message. Nothing is set here.
        super(response);
    }
}
