package com.garmin.health;

// Stand-in for the watch SDK type AckMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class AckMessage extends RawLinkMessage {
    public AckMessage() { super(); }
    public AckMessage(byte[] rawBytes) { super(rawBytes); }

    /** What an ACK acknowledges. */
    public enum AckPacketType {
        ACK_REQUEST_RESPONSE,
        ACK_DATA,
        NACK
    }
}
