package com.garmin.health;

// Stand-in for the watch SDK type StkConfirmNumberMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The pairing confirm value as the message data.
public class StkConfirmNumberMessage extends BaseMessage {
    public StkConfirmNumberMessage(byte[] confirm) {
        super(5104, 0, confirm);
    }
}
