package com.garmin.health;

/**
 * A 20-byte frame: one class byte followed by up to 19 payload bytes.
 */
public class ChunkMessage extends RawLinkMessage {

    // message break-down:
    // 1 byte: msg class
    // payload: 19 byte: (or < 19 bytes)
    // payloadLength is the length of the payload shown above
    private static final int PAYLOAD_OFFSET = 1;

    // message length: 20 bytes fixed
    private static final int MESSAGE_LENGTH = 20;

    // max payload length: 19 byte
    private static final int MAX_PAYLOAD_LENGTH = MESSAGE_LENGTH - PAYLOAD_OFFSET;

    /**
     * Number of payload bytes in use. getBytes and getPayload return only this many.
     */
    private int payloadLength = 0;

    public ChunkMessage() {
        super();
    }

    /**
     * creating a ChunkMessage from the bytes.
     */
    public ChunkMessage(byte[] bytes) {
        super(bytes);
        // bytes must hold at least the class byte. A 1-byte array gives an empty payload.
        payloadLength = bytes.length - PAYLOAD_OFFSET;
    }

    @Override
    public int getMaxLength() {
        return MESSAGE_LENGTH;
    }

    /**
     * get a byte[] for the current message
     */
    @Override
    public byte[] getBytes() {
        // For example, a 5-byte payload yields a 6-byte array.
        byte[] byteMessage = new byte[PAYLOAD_OFFSET + payloadLength];
        System.arraycopy(buffer, 0, byteMessage, 0, byteMessage.length);
        return byteMessage;
    }

    /**
     * Set bytes for the payload of the chunk
     */
    public void setPayload(byte[] payloadBytes) {
        // Oversized payloads are rejected before anything is written, leaving payloadLength
        // unchanged.
        if (payloadBytes.length <= MAX_PAYLOAD_LENGTH) {
            writeBytes(payloadBytes, PAYLOAD_OFFSET, payloadBytes.length);
        } else {
            throw new IllegalArgumentException("Payloads must be " + MAX_PAYLOAD_LENGTH + " bytes or less.");
        }
        payloadLength = payloadBytes.length;
    }

    /**
     * Return the bytes in the payload portion of the chunk
     */
    public byte[] getPayload() {
        byte[] payload = new byte[payloadLength];
        readBytes(payload, PAYLOAD_OFFSET, payloadLength);
        return payload;
    }
}
