package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * Protobuf data message with a data offset, payload length, subcode and status code
 */
public class ProtobufDataMessage extends BaseMessage {

    /**
     * Sequence index
     */
    private static final int SEQUENCE_INDEX = 1;
    /**
     * Flags index
     */
    private static final int FLAGS_INDEX = 4;
    /**
     * Subcode index
     */
    private static final int SUBCODE_INDEX = 13;

    /**
     * Status code index
     */
    private static final int STATUS_CODE_INDEX = 14;

    /**
     * Data message length
     */
    private static final int MESSAGE_LENGTH = 17;

    /**
     * Type index
     */
    private static final int TYPE_INDEX = 2;

    /**
     * Version
     */
    private static final int VERSION_INDEX = 1;
    /**
     * Byte layout: payload length starts at 7, data offset at 9, subcode at 13 and status code at
     * 14. All of these sit inside the 17-byte MESSAGE_LENGTH.
     */
    private static final int PAYLOAD_LENGTH_INDEX = 7;

    /**
     * Data Offset index
     */
    private static final int DATA_OFFSET_INDEX = 9;

    public ProtobufDataMessage(BaseMessage2 msg) {
        super(msg);
    }

    /**
     * @return whats the data offset for this record in the file
     */
    public long getDataOffset() throws ArrayIndexOutOfBoundsException {
        // Throws when the buffer is too short to hold the offset field. toString relies on this.
        return readLong(DATA_OFFSET_INDEX);
    }

    /**
     * Sets the data offset.
     *
     * @param offset record's data offset
     */
    public void setDataOffset(long offset) {
        writeLong(DATA_OFFSET_INDEX, offset);
    }

    /**
     * Sets the status code for this submessage.
     *
     * @param statusCode status code (ref: {@link ProtobufErrorCode})
     */
    public void setStatusCode(int statusCode) {
        // Only the low 8 bits are stored. getStatusCode sign-extends the byte, so a stored 200
        // reads back as -56.
        buffer[STATUS_CODE_INDEX] = (byte) statusCode;
    }

    /**
     * @return status code (ref: {@link ProtobufErrorCode})
     */
    public int getStatusCode() {
        // Values above 127 come back negative, so they do not match ProtobufErrorCode values
        // directly.
        return buffer[STATUS_CODE_INDEX];
    }

    /**
     * Sets the payload length for this message.
     *
     * @param length payload length.
     */
    public void setPayloadLength(int length) {
        writeInt(PAYLOAD_LENGTH_INDEX, length);
    }

    /**
     * Sets the subcode for this message.
     *
     * @param subCode sub code for the given message.
     */
    public void setSubcode(int subCode) {
        buffer[SUBCODE_INDEX] = (byte) subCode;
    }

    /**
     * Returns the subcode for this protobuf data message.
     */
    public int getSubcode() {
        return buffer[SUBCODE_INDEX];
    }

    /**
     * Returns the payload length for this message
     */
    public int getPayloadLength() {
        return readInt(PAYLOAD_LENGTH_INDEX);
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        final String payload;
        payload = HexFormatter.bytesToHexString(getPayload());

        // Stays -1 in the output when the buffer cannot hold a data offset.
        long dataOffset = -1;

        // The payload may be too short to hold a data offset
        try {
            dataOffset = getDataOffset();
        }
        catch(ArrayIndexOutOfBoundsException exception) {
            // defaults to -1
        }

        return String.format(Locale.ENGLISH,
                "[protobuf message base] msg id: %d, length: %d, data offset: %d, payload: %s, " +
                        "crc: 0x%04x",
                getMessageId(), getLength(), dataOffset, payload, getCrc());
    }

    /**
     * Initializes a data message
     */
    public ProtobufDataMessage() {
        // A new message is allocated at 17 bytes and its length field is set to match.
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
    }

    /**
     * Indicates the status of a protobuf data message
     */
    public enum ProtobufStatus {
        SUCCESS(0),
        CANCEL(1);

        /**
         * Keyed by value. fromCode returns null for any code that is not listed.
         */
        private static final SparseArray<ProtobufStatus> dictionary =
                new SparseArray<>(
                        ProtobufStatus.values().length);

        static {
            for(ProtobufStatus s : ProtobufStatus.values()) {
                dictionary.put(s.value, s);
            }
        }

        private final int value;

        ProtobufStatus(int i) {
            value = i;
        }

        public static ProtobufStatus fromCode(int code) {
            return dictionary.get(code);
        }

        /**
         * Narrows the value to a byte.
         */
        public byte getCode() {
            return (byte) value;
        }
    }

    /**
     * Indicates the error code of a protobuf data message
     */
    public enum ProtobufErrorCode {
        NO_ERROR(0),
        UNKNOWN_REQUEST_ID(100),
        DUPLICATE_PACKET(101),
        MISSING_PACKET(102),
        EXCEEDED_TOTAL_PROTOBUF_LENGTH(103),
        PROTOBUF_PARSE_ERROR(200),
        UNKNOWN_PROTOBUF_MESSAGE(201);

        /**
         * Keyed by value, and fromCode returns null for unknown codes. getCode narrows to a byte,
         * so 200 and 201 become -56 and -55.
         */
        private static final SparseArray<ProtobufErrorCode> dictionary =
                new SparseArray<>(ProtobufErrorCode.values().length);

        static {
            for(ProtobufErrorCode s : ProtobufErrorCode.values()) {
                dictionary.put(s.value, s);
            }
        }

        private final int value;

        ProtobufErrorCode(int i) {
            value = i;
        }

        public static ProtobufErrorCode fromCode(int code) {
            return dictionary.get(code);
        }

        public byte getCode() {
            return (byte) value;
        }
    }
}
