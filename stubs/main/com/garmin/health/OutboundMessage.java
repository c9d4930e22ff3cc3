package com.garmin.health;

// Stand-in for the watch SDK type OutboundMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class OutboundMessage extends BaseMessage {
    public OutboundMessage(byte[] payload, int maxPayloadSize) { super(payload); }
}
