/*
 * Response message for a GNCS control point request, laid over BaseMessage's byte buffer with an
 * 11-byte length: the response status sits at byte 7 and the ANCS error code at byte 8. Two enums
 * map those bytes to names through SparseArray lookups, which toString uses to label the raw
 * codes. Setting any ANCS error code other than NO_ERROR also sets the status to
 * ANCS_ERROR_OCCURRED, so callers need only set the error.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

public class GncsControlPointResponse extends BaseMessage {
    private static final int ANCS_ERROR_INDEX = 8;
    private static final int DEFAULT_VERSION = 1;
    private static final int PAYLOAD_LENGTH = 11;
    private static final int RESPONSE_INDEX = 7;
    private static final int RESPONSE_VERSION = 1;
    private static final int CRC_INDEX = 9;

    public enum AncsErrorCode {
        NO_ERROR(0),
        /**
         * Codes above 127 are stored as negative bytes, for example 160 becomes -96. The lookup
         * table is keyed by the same byte value, so fromValue still finds them, and toString's
         * %02x prints a0.
         */
        UNKNOWN_ANCS_COMMAND(160),
        INVALID_ANCS_COMMAND(161),
        INVALID_ANCS_PARAMETER(162);
        
        private static final SparseArray<AncsErrorCode> lookupByValue = new SparseArray<>(values().length);
        private final byte value;

        static {
            for (AncsErrorCode error : values()) {
                lookupByValue.put(error.value, error);
            }
        }

        private AncsErrorCode(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return this.value;
        }

        public static AncsErrorCode fromValue(byte value) {
            // Returns null for any byte with no matching constant; toString shows such codes as
            // ???.
            return (AncsErrorCode) lookupByValue.get(value);
        }
    }

    public enum GncsResponseStatus {
        SUCCESSFUL(0),
        ANCS_ERROR_OCCURRED(1),
        INVALID_PARAMETERS(2);
        
        private static final SparseArray<GncsResponseStatus> lookupByValue = new SparseArray<>(values().length);
        private final byte value;

        static {
            for (GncsResponseStatus status : values()) {
                lookupByValue.put(status.value, status);
            }
        }

        private GncsResponseStatus(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return this.value;
        }

        public static GncsResponseStatus fromValue(byte value) {
            return (GncsResponseStatus) lookupByValue.get(value);
        }
    }

    public GncsControlPointResponse(BaseMessage2 baseMessage) {
        super(baseMessage);
    }

    public void setResponseStatus(GncsResponseStatus responseStatus) {
        // A null status is ignored and leaves byte 7 as it was.
        if (responseStatus != null) {
            setResponseCode(responseStatus.getValue());
        }
    }

    public void setResponseCode(byte responseCode) {
        this.buffer[7] = responseCode;
    }

    public byte getAncsErrorCode() {
        return this.buffer[8];
    }

    public byte getResponseCode() {
        return this.buffer[7];
    }

    @Override
    public String toString() {
        String responseString;
        GncsResponseStatus status = GncsResponseStatus.fromValue(getResponseCode());
        if (status != null) {
            responseString = status.name();
        } else {
            responseString = "???";
        }
        AncsErrorCode ancsError = AncsErrorCode.fromValue(getAncsErrorCode());
        return String.format(Locale.getDefault(), "[gncs control point response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), ancs error code: 0x%7$02x (%8$s), crc: 0x%9$04x", new Object[]{Integer.valueOf(getMessageId()), Integer.valueOf(getMessageLength()), Integer.valueOf(getRequestMessageId()), statusToString(getMessageStatus()), Byte.valueOf(getResponseCode()), responseString, Byte.valueOf(getAncsErrorCode()), ancsError != null ? ancsError.name() : "???", Short.valueOf(getCrc())});
    }

    /**
     * Builds a blank outgoing response of 11 bytes that names request message id 5034 as the
     * message it answers.
     */
    public GncsControlPointResponse() {
        super(11);
        setMessageLength(11);
        setRequestMessageId(5034);
    }

    public void setAncsErrorCode(byte ancsErrorCode) {
        // The status is switched to ANCS_ERROR_OCCURRED before the error byte is stored. Passing
        // NO_ERROR leaves the current status untouched rather than resetting it to SUCCESSFUL.
        if (ancsErrorCode != AncsErrorCode.NO_ERROR.getValue()) {
            setResponseStatus(GncsResponseStatus.ANCS_ERROR_OCCURRED);
        }
        this.buffer[8] = ancsErrorCode;
    }

    /**
     * A null error is ignored, so neither the error byte nor the status changes.
     */
    public void setAncsError(AncsErrorCode ancsErrorCode) {
        if (ancsErrorCode != null) {
            setAncsErrorCode(ancsErrorCode.getValue());
        }
    }
}
