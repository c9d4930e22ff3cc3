/*
 * Builds and reads a fixed 10-byte response whose status byte sits at offset 7 of the inherited
 * buffer. Callers set either a raw byte or a ResponseType, which is null-checked before its
 * numeric value is written. toString maps the byte back through a lookup table that is filled once
 * when the enum loads.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class LtkKeyDistributionResponse extends BaseMessage
{

    private static final int LENGTH_FIELD = 10;

    private static final int RESPONSE_OFFSET = 7;


    public LtkKeyDistributionResponse()
    {
        super(LENGTH_FIELD);
        setMessageLength(LENGTH_FIELD);
        setRequestMessageId(5107);
    }


    /**
     * Writes the byte with no range check, so values outside 0 to 2 have no matching ResponseType.
     */
    public void setResponse(byte value)
    {
        buffer[RESPONSE_OFFSET] = value;
    }


    public byte getResponse()
    {
        return buffer[RESPONSE_OFFSET];
    }


    @Override
    public String toString()
    {
        // An unknown response byte prints as null here, because fromValue finds no entry for it.
        return String.format(Locale.getDefault(),
                "[ltk key distribution response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), crc: 0x%7$04x",
                getMessageId(), getMessageLength(), getRequestMessageId(), BaseMessage.describeMessageStatus(getMessageStatus()), getResponse(),
                ResponseType.fromValue(getResponse()), getCrc());
    }

    public enum ResponseType
    {
        SUCCESSFUL(0),

        AUTH_NOT_STARTED_FAILURE(1),

        ENCRYPTION_ALGORITHM_NOT_SUPPORTED(2);

        private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(
                ResponseType.values().length);
        private final int value;


        ResponseType(int value)
        {
            this.value = value;
        }


        public byte getValue()
        {
            return (byte) value;
        }


        /**
         * For example, fromValue(2) returns ENCRYPTION_ALGORITHM_NOT_SUPPORTED, while fromValue(3)
         * returns null because the table has no entry for 3.
         */
        public static ResponseType fromValue(int value)
        {
            return responseDictionary.get(value);
        }


        /**
         * This block runs after all three constants are built, so values() already holds every one
         * of them.
         */
        static
        {
            for (ResponseType responseValue : ResponseType.values())
            {
                responseDictionary.put(responseValue.value, responseValue);
            }
        }
    }

    public void setResponseType(ResponseType responseType)
    {
        if (responseType == null)
        {
            throw new IllegalArgumentException("ResponseType cannot be null");
        }
        setResponse(responseType.getValue());
    }


    public LtkKeyDistributionResponse(ResponseType responseType)
    {
        // A null responseType throws IllegalArgumentException after the buffer is sized but before
        // the length and request id are set.
        super(LENGTH_FIELD);
        setResponseType(responseType);
        setMessageLength(LENGTH_FIELD);
        setRequestMessageId(5107);
    }


    public LtkKeyDistributionResponse(BaseMessage2 src)
    {
        super(src);
    }

}
