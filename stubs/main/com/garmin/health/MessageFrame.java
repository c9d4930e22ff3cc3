package com.garmin.health;

// Stand-in for the watch SDK type MessageFrame, which the tree lacks (watch transport, see README): members as its callers use them.
public class MessageFrame extends BaseMessage2 {
    public MessageFrame(byte[] data) { super(data); }
}
