/*
 * Response to out-of-band passkey data: a 10-byte message on BaseMessage's buffer with one
 * response byte at index 7. The no-argument constructor builds an outgoing response that starts as
 * SUCCESSFUL, while the BaseMessage2 constructor wraps an existing message. ResponseStatus maps
 * the byte to a name for toString.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class PasskeyDataResponse extends BaseMessage {
    private static final int DEFAULT_VERSION = 1;
    private static final int PAYLOAD_LENGTH = 10;
    private static final int RESPONSE_INDEX = 7;
    private static final int CRC_INDEX = 8;

    public enum ResponseStatus {
        SUCCESSFUL(0),
        AUTH_NOT_STARTED_FAILURE(1);

        /**
         * Keyed by the int value, so a byte passed in is widened before lookup.
         */
        private static final SparseArray<ResponseStatus> responseDictionary = new SparseArray(values().length);
        private final int value;

        static {
            for (ResponseStatus item : values()) {
                responseDictionary.put(item.value, item);
            }
        }

        ResponseStatus(int value) {
            this.value = value;
        }

        public byte getByteValue() {
            return (byte) this.value;
        }

        /**
         * Returns null for unknown values, which toString prints as null.
         */
        public static ResponseStatus fromValue(int value) {
            return (ResponseStatus) responseDictionary.get(value);
        }
    }

    public PasskeyDataResponse() {
        super(10);
        setMessageLength(10);
        setRequestMessageId(5112);
        // A fresh response starts as a success reply until setResponse or setResponseType changes
        // it.
        setResponseType(ResponseStatus.SUCCESSFUL);
    }

    public void setResponse(byte response) {
        buffer[7] = response;
    }

    public byte getResponse() {
        return buffer[7];
    }

    @Override
    public String toString() {
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[7];
        objArr[0] = Integer.valueOf(getMessageId());
        objArr[1] = Integer.valueOf(getMessageLength());
        objArr[2] = Integer.valueOf(getRequestMessageId());
        objArr[3] = statusToString(getMessageStatus());
        objArr[4] = Byte.valueOf(getResponse());
        objArr[5] = ResponseStatus.fromValue(getResponse());
        objArr[6] = Short.valueOf(getCrc());
        return String.format(locale, "[out of band passkey data response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x", objArr);
    }

    public void setResponseType(ResponseStatus responseType) {
        // Null is rejected with IllegalArgumentException, whereas setResponse accepts any raw
        // byte.
        if (responseType == null) {
            throw new IllegalArgumentException("ResponseType cannot be null");
        }
        setResponse(responseType.getByteValue());
    }

    public PasskeyDataResponse(BaseMessage2 baseMessage) {
        super(baseMessage);
    }
}
