package com.garmin.health;

public class Transfer {
    public enum TransferStatus {
        SUCCESS,
        SUCCESS_ACK,
        INVALID_SEQUENCE,
        CRC_MISMATCH,
        TRANSFER_NOT_STARTED,
        INVALID_CONNECTION_ID,
        OUT_OF_MEMORY,
        MISSING_ENCRYPTION_KEY
    }

    /**
     * Result of one transfer step, with public mutable fields. It is an inner class, so building
     * one needs an enclosing Transfer instance.
     */
    public final class TransferResult {
        // Transfer status
        public TransferStatus status;
        // payload ACK
        public TransferPacket.PacketType payload;
        // current offset in the file
        public int offset;
        // length of payload data
        public int length;

        /**
         * @param status  Transfer status
         * @param payload ACK packet type
         * @param offset  Offset into file
         */
        public TransferResult(TransferStatus status, TransferPacket.PacketType payload, int offset) {
            // Length is 0 when the caller gives none.
            this(status, payload, offset, 0);
        }

        public TransferResult(TransferStatus status, TransferPacket.PacketType payload, int offset, int length) {
            this.status = status;
            this.payload = payload;
            this.offset = offset;
            this.length = length;
        }
    }

    /** Handles one received packet; the inbound handler overrides it. */
    public TransferResult dispatch(RawLinkMessage packet) { return null; }
}
