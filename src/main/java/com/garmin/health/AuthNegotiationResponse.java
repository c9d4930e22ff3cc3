/*
 * Reads and writes the fields of an auth negotiation response by indexing straight into the
 * inherited data array at fixed offsets. An outgoing message is built with the no-argument
 * constructor, then filled through the setters. An incoming one is wrapped around an existing
 * message and read through the getters. The two nested enums map the one-byte response code and
 * long-term-key status code to names, and toString uses them to label the raw codes.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * An auth negotiation response message.
 */
public class AuthNegotiationResponse extends BaseMessage {
    /**
     * Payload size for a newly built message; it must reach past the algorithm field, which is
     * written as an int starting at offset 9.
     */
    private static final int DEFAULT_PAYLOAD_LENGTH = 15;

    private static final int MAX_RESPONSE_SIZE = 13;

    private static final int PROTOCOL_VERSION = 0x01;

    private static final int FORMAT_VERSION = 0x01;

    // Offsets within the data array for the various fields.
    private static final int STATUS_OFFSET = 4;
    /**
     * Single-byte fields sit at 7 and 8, then the supported-algorithm value follows from offset 9,
     * written as an int and read back unsigned.
     */
    private static final int RESPONSE_TYPE_OFFSET = 7;
    private static final int LTK_STATUS_OFFSET = 8;
    private static final int ALGORITHMS_OFFSET = 9;

    /**
     * Builds an outgoing response to message 5101; the setters fill in the fields afterwards.
     */
    public AuthNegotiationResponse() {
        super(DEFAULT_PAYLOAD_LENGTH);

        // The size goes both to the superclass and to setLength so the length field matches the
        // buffer, and the request id ties this reply to message 5101.
        setLength(DEFAULT_PAYLOAD_LENGTH);
        setRequestMessageId(5101);
    }

    /**
     * Wraps an existing {@link com.garmin.health.BaseMessage2} within this custom message
     * type to provide typed access to its fields.
     *
     * @param base
     *         entity
     */
    public AuthNegotiationResponse(BaseMessage2 base) {
        // No size check is done here, so the getters assume the wrapped data reaches past offset
        // 9.
        super(base);
    }

    public void setResponseType(ResponseType responseType) {
        // Null is rejected so a missing type is never written as a code; setResponseCode itself
        // accepts any raw byte, including codes no constant names.
        if (responseType == null) throw new IllegalArgumentException("ResponseType cannot be null");
        setResponseCode(responseType.getValue());
    }

    public void setResponseCode(byte code) {
        data[RESPONSE_TYPE_OFFSET] = code;
    }

    public void setSupportedAlgorithms(int algorithms) {
        writeInt(ALGORITHMS_OFFSET, algorithms);
    }

    public void setLtkStatusCode(byte statusCode) {
        data[LTK_STATUS_OFFSET] = statusCode;
    }

    public void setLongTermKeyStatus(LongTermKeyStatus keyStatus) {
        if (keyStatus == null) throw new IllegalArgumentException("LongTermKeyStatus cannot be null");
        setLtkStatusCode(keyStatus.getValue());
    }

    public byte getLtkStatusCode() { return data[LTK_STATUS_OFFSET]; }

    public byte getResponseCode() { return data[RESPONSE_TYPE_OFFSET]; }

    /**
     * Read unsigned into a long, so a stored 0xFFFFFFFF comes back as 4294967295 rather than -1.
     */
    public long getSupportedAlgorithms() { return readUnsignedInt(ALGORITHMS_OFFSET); }

    @Override
    public String toString() {
        String auth = "[auth negotiation response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), ltk availability: %7$d (%8$s), supported algorithms: %9$d, crc: 0x%10$04x";
        // An unknown code makes fromValue return null, which prints as the text null, e.g.
        // "response: 2 (null)".
        return String.format(Locale.getDefault(), auth,
                               this.getMessageId(), this.getLength(), this.getRequestId(), BaseMessage.statusName(this.getStatus()),
                               this.getResponseCode(), ResponseType.fromValue(this.getResponseCode()),
                               this.getLtkStatusCode(), LongTermKeyStatus.fromValue(this.getLtkStatusCode()),
                               this.getSupportedAlgorithms(),
                               this.getCrc());
    }

    public enum LongTermKeyStatus {
        NO_LONG_TERM_KEY_AVAILABLE(0x0),
        LONG_TERM_KEY_AVAILABLE(0x01);

        private final int value;

        LongTermKeyStatus(int value) {
            this.value = value;
        }

        public byte getValue() {
            return (byte) this.value;
        }

        /**
         * The byte from getLtkStatusCode is sign-extended to an int here, so only 0 and 1 find a
         * constant; any other code, such as 0x80 arriving as -128, returns null.
         */
        public static LongTermKeyStatus fromValue(int value) {
            return ltkDictionary.get(value);
        }

        /**
         * Filled by the static block below from values(), keyed by each constant's code; enum
         * static fields initialize after the constants, so the block sees them all.
         */
        private static final SparseArray<LongTermKeyStatus> ltkDictionary;

        static {
            LongTermKeyStatus[] response_type_values = LongTermKeyStatus.values();
            ltkDictionary = new SparseArray<>(response_type_values.length);
            for (LongTermKeyStatus status : response_type_values) {
                ltkDictionary.put(status.value, status);
            }
        }
    }

    public enum ResponseType {
        SUCCESSFUL(0x0),
        NO_COMMON_ALGORITHM(0x01);

        private final int value;

        ResponseType(int value) {
            this.value = value;
        }

        public byte getValue() {
            return (byte) this.value;
        }

        /**
         * Same lookup as LongTermKeyStatus.fromValue: 0 or 1 gives a constant, anything else null.
         */
        public static ResponseType fromValue(int value) {
            return responseDictionary.get(value);
        }

        private static final SparseArray<ResponseType> responseDictionary;

        static {
            ResponseType[] response_type_values = ResponseType.values();
            responseDictionary = new SparseArray<>(response_type_values.length);
            for (ResponseType status : response_type_values) {
                responseDictionary.put(status.value, status);
            }
        }
    }
}
