/*
 * Holds the device's answer to a session key diversifier request in an 18-byte message buffer,
 * with a response code at byte 7 and an 8-byte master session key diversifier at bytes 8 to 15. A
 * message is built empty, built from a response type and a diversifier, or wrapped from a received
 * BaseMessage2. The two building constructors set request message id 5108; the wrapping
 * constructor does not. ResponseType maps codes 0 and 1 to names, used when setting the response
 * and in toString.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

/**
 * A DTO for the session key diversifier distribution response message.
 */
public class SessionKeyDiversifierResponse extends BaseMessage {

    private static final int VERSION = 1;
    private static final int DIVERSIFIER_LENGTH = 8;
    private static final int RESPONSE_INDEX = 7;
    /**
     * The diversifier fills bytes 8 to 15 and ends where CRC_OFFSET begins.
     */
    private static final int DIVERSIFIER_OFFSET = 8;
    private static final int CRC_OFFSET = 16;
    private static final int MESSAGE_LENGTH = 18;

    /**
     * Creates a new instance of the message.
     */
    public SessionKeyDiversifierResponse() {
        // The buffer size and the declared length are both 18. Request message id 5108 is also set
        // by the two-argument constructor.
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setRequestMessageId(5108);
    }

    /**
     * Sets the response byte.
     *
     * @param response the byte representing the response
     */
    public void setResponseByte(byte response) {
        data[RESPONSE_INDEX] = response;
    }

    /**
     * Response code of the message
     * 0 = SUCCESSFUL
     * 1 = AUTH NOT STARTED FAILURE
     *
     * @return the byte representing the response
     */
    public byte getResponseByte() {
        // Returns the raw byte, which can hold codes that have no ResponseType.
        return data[RESPONSE_INDEX];
    }

    /**
     * Gets the 8-byte MasterSessionKeyDiversifier byte array.
     *
     * @return the 8-byte MasterSessionKeyDiversifier byte array.
     */
    public byte[] getMasterSessionKeyDiversifier() {
        // Returns a new copy, so changing the returned array does not change the message buffer.
        byte[] diversifier = new byte[DIVERSIFIER_LENGTH];
        System.arraycopy(data, DIVERSIFIER_OFFSET, diversifier, 0, DIVERSIFIER_LENGTH);
        return diversifier;
    }

    public enum ResponseType {
        SUCCESSFUL(0),
        AUTH_NOT_STARTED_FAILURE(1);

        private final int value;
        /**
         * Keyed by each constant's value and filled once when the enum is initialised.
         */
        private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(ResponseType.values().length);

        static {
            for (ResponseType responseType : ResponseType.values()) {
                responseDictionary.put(responseType.value, responseType);
            }
        }

        ResponseType(int value) {
            this.value = value;
        }

        /**
         * Narrows the value to a byte; both codes fit.
         */
        public byte getCode() {
            return (byte) this.value;
        }

        /**
         * Returns null for any code other than 0 or 1, because SparseArray.get gives null for
         * missing keys.
         */
        public static ResponseType fromCode(int responseCode) {
            return responseDictionary.get(responseCode);
        }
    }

    public void setResponseType(ResponseType responseType) {
        if (responseType == null) {
            throw new IllegalArgumentException("ResponseType cannot be null");
        }

        setResponseByte(responseType.getCode());
    }

    /**
     * Both arguments are checked before the length and request id are set, so an invalid argument
     * makes the constructor throw IllegalArgumentException.
     */
    public SessionKeyDiversifierResponse(ResponseType responseType,
                                         byte[] masterSessionKeyDiversifier) {
        super(MESSAGE_LENGTH);
        setResponseType(responseType);
        setMasterSessionKeyDiversifier(masterSessionKeyDiversifier);
        setLength(MESSAGE_LENGTH);
        setRequestMessageId(5108);
    }

    public void setMasterSessionKeyDiversifier(byte[] diversifier) {
        // A null array counts as length 0, so null and any length other than 8 both throw before
        // anything is copied.
        int length = (diversifier != null ? diversifier.length : 0);
        if (length != DIVERSIFIER_LENGTH) {
            throw new IllegalArgumentException("Master Session Key Diversifier must be " + DIVERSIFIER_LENGTH + " bytes");
        }
        System.arraycopy(diversifier, 0, data, DIVERSIFIER_OFFSET, length);
    }

    /**
     * Unlike the other constructors, this one does not set the length or the request message id
     * itself.
     */
    public SessionKeyDiversifierResponse(BaseMessage2 base) {
        super(base);
    }

    @Override
    public String toString() {
        // For an unknown code the response name prints as null. The CRC prints as at least four
        // hex digits.
        return String.format(
                Locale.getDefault(),
                "[session key diversifier distribution] msg id: %1$d, length: %2$d, "
                        + "request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), "
                        + "master session key diversifier: %7$s, crc: 0x%8$04x",
                getMessageId(),
                getLength(),
                getRequestId(),
                BaseMessage.describeStatus(getStatus()),
                getResponseByte(),
                SessionKeyDiversifierResponse.ResponseType.fromCode(getResponseByte()),
                HexFormatter.bytesToHexString(getMasterSessionKeyDiversifier()),
                getCrc());
    }
}
