/*
 * Response message of PAYLOAD_LENGTH bytes that replies to request message ID 5106 and carries a
 * single status byte at offset 7. The no-argument constructor sets the length and the request ID;
 * the other constructor wraps an existing message. ResponseStatus maps status codes 0 and 1 to
 * constants, and toString prints both the raw byte and its constant.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class StkGenerationStatusResponse extends BaseMessage {

    /**
     * The response is one byte at offset 7, ending before offset 8.
     */
    private static final int RESPONSE_SIZE = 1;
    private static final int MSG_ID_FLAG = 5106;
    private static final int PAYLOAD_LENGTH = 10;
    private static final int RESPONSE_INDEX = 7;
    private static final int RESPONSE_END = 8;

    public enum ResponseStatus {
        SUCCESSFUL(0),
        AUTH_NOT_STARTED_FAILURE(1),
        ;
        
        private static final SparseArray<ResponseStatus> responseDictionary = new SparseArray<>(values().length);
        static {
            for (ResponseStatus status : values()) {
                responseDictionary.put(status.value, status);
            }
        }
        
        private final int value;

        ResponseStatus(int value) {
            this.value = value;
        }

        /**
         * Narrows the code to the byte written into the message.
         */
        public byte getValue() {
            return (byte)value;
        }

        /**
         * Unknown codes return null, which toString prints as "null".
         */
        public static ResponseStatus fromValue(int value) {
            return responseDictionary.get(value);
        }
    }

    public StkGenerationStatusResponse() {
        super(PAYLOAD_LENGTH);
        setLength(PAYLOAD_LENGTH);
        setRequestMessageId(MSG_ID_FLAG);
    }

    public StkGenerationStatusResponse(BaseMessage2 message) {
        super(message);
    }

    public void setResponse(byte response) {
        data[RESPONSE_INDEX] = response;
    }

    public byte getResponse() {
        return data[RESPONSE_INDEX];
    }

    /**
     * A null status throws IllegalArgumentException. Otherwise the status's byte code is written
     * at RESPONSE_INDEX.
     */
    public void setResponseType(ResponseStatus responseType) {
        if (responseType == null) {
            throw new IllegalArgumentException("ResponseType cannot be null");
        }

        setResponse(responseType.getValue());
    }

    @Override
    public String toString() {
        return String
                .format(Locale.getDefault(),
                        "[stk generation status response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
                        getId(), getLength(), getRequestMessageId(),
                        BaseMessage.messageStatusToString(getMessageStatus()), getResponse(),
                        ResponseStatus.fromValue(getResponse()), getCrc());
    }

}
