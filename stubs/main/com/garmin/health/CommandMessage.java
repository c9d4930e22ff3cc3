package com.garmin.health;

// Stand-in for the watch SDK type CommandMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class CommandMessage extends ByteArrayPayload {
    public CommandMessage() { super(); }
    public CommandMessage(byte[] bytes) { super(bytes); }
}
