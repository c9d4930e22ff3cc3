package com.garmin.health;

import java.util.Locale;

/**
 * A DTO for the GPS ephemeris request response message.
 */
public class GpsEphemerisResponse extends BaseMessage {

    //////////////////////////////////////////
    // Individual Byte value
    ///////////////////////////////////////////

    private static final int FIELD_A = 7;
    private static final int FIELD_B = 8;
    private static final int FIELD_C = 9;
    private static final int FIELD_D = 11;
    /**
     * Field C starts at byte 9 and field D at byte 11 within the 13-byte message.
     */
    private static final int MESSAGE_LENGTH = 13;
    public static final int DEFAULT_TIMEOUT = 300;

    public interface ResponseFlags {
        byte STATUS_INVALID = (byte) 0xF8;
        byte STATUS_NONE = 0x00;
        byte STATUS_SENT = 0x01;
        byte STATUS_RETRY = 0x02;
        byte STATUS_DONE = 0x03;
        byte STATUS_ACCEPTED = STATUS_DONE;
        byte STATUS_TIMEOUT = 0x04;
    }
    public interface ByteLimits {
        byte MAX_BYTE_VALUE = Byte.MAX_VALUE;
        byte MIN_BYTE_VALUE = Byte.MIN_VALUE;
        byte ZERO_VALUE = 0;
        byte LOWEST_BYTE_VALUE = MIN_BYTE_VALUE;
    }

    /**
     * Creates a new instance of the message.
     */
    public GpsEphemerisResponse() {
        super(MESSAGE_LENGTH);

        setLength(MESSAGE_LENGTH);
        // Request message id 5019 is set only by this constructor. The other constructor takes the
        // id from the wrapped message.
        setRequestMessageId(5019);
    }

    //////////////////////////////
    // Value setters
    //////////////////////////////

    /** Masks field A with the data available bits */
    public void setDataAvailableBits(byte value) {
        byte mask = (byte) (0x7F);
        // Keeps the stored low seven bits and takes bit 7 from the value's top bit.
        data[FIELD_A] = (byte) ((value & ~mask) | (data[FIELD_A] & mask));
    }

    /** Masks field A with the response code bits */
    public void setResponseCodeBits(byte value) {
        byte mask = (byte) (0xFFFFFFF8);
        // The mask narrows to 0xF8, so the stored upper five bits are kept and the low three bits
        // are taken from value.
        data[FIELD_A] = (byte) ((value & ~mask) | (data[FIELD_A] & mask));
    }

    /** Writes field B */
    public void setTotalDataMsgs(byte value) {
        data[FIELD_B] = value;
    }

    /** Writes field C */
    public void setTimeout(int value) {
        writeInt(FIELD_C, value);
    }

    //////////////////////////////
    // Value getters
    //////////////////////////////
    public byte getDataAvailable() {
        // Keeps only bit 7, so the result is either 0 or -128.
        return (byte) (data[FIELD_A] & ~(0x7F));
    }

    public byte getResponseCode() {
        // Returns 0..7 from the low three bits.
        return (byte) (data[FIELD_A] & (0x7));
    }

    public int getTimeout() {
        return readInt(FIELD_C);
    }

    public byte getTotalDataMsgs() {
        return data[FIELD_B];
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[gps ephemeris request response] msg id: %1$d, length: %2$d, request msg id: %3$d, " +
                        "msg status: %4$s, response: %5$d, data available: %6$d, total data msgs: %7$d, " +
                        "timeout: %8$d, crc: %9$d",
                getMessageId(),
                getLength(),
                getRequestId(),
                BaseMessage.describeStatus(getStatus()),
                getResponseCode(),
                getDataAvailable(),
                getTotalDataMsgs(),
                getTimeout(),
                getCrc());
    }

    /**
     * Wraps a received message. Length and id come from base.
     */
    public GpsEphemerisResponse(BaseMessage2 base) {
        super(base);
    }
}
