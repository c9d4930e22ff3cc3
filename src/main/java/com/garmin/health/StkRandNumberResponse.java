package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Contains information about the response to a StkRandNumberRequest
 */
public class StkRandNumberResponse extends BaseMessage {
    /**
     * The length of the Rand Number
     */
    private static final int RAND_NUMBER_LENGTH = 16;

    /**
     * Byte offsets in the message buffer: the response code is at 7 and the random number fills
     * bytes 8 through 23. RAND_NUMBER_END_OFFSET is therefore 24, and two of the 26 bytes remain
     * after it.
     */
    private static final int RESPONSE_OFFSET = 7;
    private static final int RAND_NUMBER_OFFSET = 8;
    private static final int RAND_NUMBER_END_OFFSET = RAND_NUMBER_OFFSET + RAND_NUMBER_LENGTH;
    private static final int RESERVED_1 = 1;

    /**
     * The total length of the message
     */
    private static final int MESSAGE_LENGTH = 26;

    /**
     * Construct an empty StkRandNumberResponse
     */
    public StkRandNumberResponse() {
        // The buffer is sized for the whole 26-byte message before the header fields are written.
        super(MESSAGE_LENGTH);

        setMessageLength(MESSAGE_LENGTH);
        setRequestMessageId(5105);
    }

    /**
     * Construct StkRandNumberResponse from existing BaseMessage2
     * @param message base message
     */
    public StkRandNumberResponse(BaseMessage2 message) {
        super(message);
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


    /**
     * Set the ResponseType
     * @param responseType the response type
     */
    public void setResponseType(ResponseType responseType) {
        if (responseType == null) {
            throw new IllegalArgumentException("ResponseType cannot be null");
        }
        setResponse(responseType.getByteValue());
    }

    /**
     * Get the Rand Number
     * @return the rand number
     */
    public byte[] getRandNumber() {
        // Returns a copy, so changes to the returned array do not reach the message buffer.
        byte[] randNumber = new byte[RAND_NUMBER_LENGTH];
        System.arraycopy(buffer, RAND_NUMBER_OFFSET, randNumber, 0, RAND_NUMBER_LENGTH);
        return randNumber;
    }

    /**
     * Set the Rand Number
     * @param randNumber the 16-byte array representing the number
     */
    public void setRandNumber(byte[] randNumber) {
        // Null counts as length 0, so it fails the same 16-byte check with
        // IllegalArgumentException instead of a NullPointerException.
        int length = randNumber != null ? randNumber.length : 0;
        if (length != 16) {
            throw new IllegalArgumentException("Rand Number must be 16 bytes");
        }
        System.arraycopy(randNumber, 0, buffer, RAND_NUMBER_OFFSET, length);
    }

    @Override
    public String toString() {
        // getResponse is a signed byte widened to int, so a code above 0x7F looks up a negative
        // key. Any unknown code prints its type as null.
        return String.format(Locale.getDefault(),
                "[stk rand number response] " +
                        "msg id: %1$d, " +
                        "length: %2$d, " +
                        "request msg id: %3$d, " +
                        "msg status: %4$s, " +
                        "response: %5$d (%6$s), " +
                        "rand number: %7$s, " +
                        "crc: 0x%8$04x",
                getMessageId(), getMessageLength(),
                getRequestMessageId(), describeStatus(getStatus()),
                getResponse(), ResponseType.fromValue(getResponse()),
                HexFormatter.bytesToHexString(getRandNumber()),
                getCrc());
    }

    /**
     * Response codes of the STK random number response
     */
    public enum ResponseType {
        /**
         * The STK random number was successful
         */
        SUCCESSFUL(0x00),
        /**
         * The STK random number failed
         */
        AUTH_NOT_STARTED_FAILURE(0x01),
        /**
         * The STK Confirm Value didn't match
         */
        CONFIRM_VALUE_FAILED(0x02);

        private final int value;
        /**
         * Filled by the static block below. Enum constants already exist when it runs, so values()
         * is usable here.
         */
        private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(values().length);


        ResponseType(int i) { value = i; }

        public byte getByteValue() {
            return (byte) value;
        }

        /**
         * Returns null for a value with no matching constant.
         */
        public static ResponseType fromValue(int value) {
            return responseDictionary.get(value);
        }

        static {
            for (ResponseType responseType : values()) {
                responseDictionary.put(responseType.value, responseType);
            }
        }
    }
}
