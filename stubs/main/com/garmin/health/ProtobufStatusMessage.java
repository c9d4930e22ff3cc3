package com.garmin.health;

// Stand-in for the watch SDK type ProtobufStatusMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class ProtobufStatusMessage extends BaseMessage {
    /** Status the watch reports for an ephemeris data block. */
    public enum EphemerisTransferStatus {
        TRANSFER_SUCCESSFUL, RESEND_LAST_DATA_PACKET, ABORT_EPHEMERIS_REQUEST, ERROR_CRC_MISMATCH, ERROR_DATA_OFFSET_MISMATCH;

        public static EphemerisTransferStatus fromValue(int value) {
            EphemerisTransferStatus[] all = values();
            return value >= 0 && value < all.length ? all[value] : ABORT_EPHEMERIS_REQUEST;
        }
    }

    public ProtobufStatusMessage(BaseMessage2 from) { super(from); }

    /** The status code: the first payload byte. */
    public int getResponse() {
        byte[] payload = getPayload();
        return payload != null && payload.length > 0 ? payload[0] & 0xFF : 0;
    }
}
