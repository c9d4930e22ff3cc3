/*
 * Builds and reads a fixed-size request with ID 0x138d that asks for a record by global number. A
 * response type selects whether both definition and data messages are sent, or data only. The
 * fields sit at fixed offsets in the byte buffer inherited from BaseMessage2. The first
 * constructor sizes the buffer with LENGTH and then fills in the ID, number and type; the second
 * wraps an existing message.
 */
package com.garmin.health;

import java.util.Locale;

public class FitRecordRequest extends BaseMessage2 {
    public static final int MSG_ID = 0x138d;
    /**
     * The global number takes offsets 4 and 5 and the response type offset 6. This class never
     * writes OFFSET_FLAGS (7).
     */
    private static final int LENGTH = 9;
    private static final int OFFSET_GLOBAL_NUMBER = 4;
    private static final int OFFSET_RESPONSE_TYPE = 6;
    private static final int OFFSET_FLAGS = OFFSET_RESPONSE_TYPE + 1;

    public class ResponseTypeValues {
        public static final int RESPONSE_BOTH = 0;
        public static final int RESPONSE_DATA_ONLY = 1;
    }

    public FitRecordRequest(int globalNumber, int responseType) {
        super(LENGTH);
        setId(MSG_ID);
        setGlobalNumber(globalNumber);
        setResponseType(responseType);
    }

    public FitRecordRequest(BaseMessage2 other) {
        super(other);
    }

    /**
     * Read through getUnsignedShort, so the result is non-negative.
     */
    public int getGlobalNumber() {
        return getUnsignedShort(OFFSET_GLOBAL_NUMBER);
    }

    /**
     * Masked with 0xFF, so the value is 0–255 even when the stored byte is negative.
     */
    public int getResponseType() {
        return data[OFFSET_RESPONSE_TYPE] & 0xFF;
    }

    public void setGlobalNumber(int number) {
        writeShort(OFFSET_GLOBAL_NUMBER, number);
    }

    public void setResponseType(int responseType) {
        // Only the low 8 bits of responseType are kept.
        data[OFFSET_RESPONSE_TYPE] = (byte) responseType;
    }

    @Override
    public String toString() {
        return String
                .format(Locale.getDefault(),
                        "[Fit record request] msg id: %1$d, length: %2$d, message global number: %3$d, response type: %4$d, crc: 0x%5$04x",
                        getId(), getLength(), getGlobalNumber(), getResponseType(), getCrc());
    }

    /**
     * Any value other than the two constants maps to "???".
     */
    public static String describeResponseType(int type) {
        switch (type) {
            case ResponseTypeValues.RESPONSE_BOTH:
                return "Send both Fit definition and Fit data messages";
            case ResponseTypeValues.RESPONSE_DATA_ONLY:
                return "Send only Fit data message";
            default:
                return "???";
        }
    }

}
