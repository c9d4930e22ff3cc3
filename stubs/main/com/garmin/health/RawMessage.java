package com.garmin.health;

// Stand-in for the watch SDK type RawMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class RawMessage extends BaseMessage2 {
    public RawMessage() { super(); }
    public RawMessage(int len) { super(len); }
    public RawMessage(byte[] data) { super(data); }
    public RawMessage(BaseMessage2 from) { super(from); }
    public RawMessage(int msgId, byte[] ary, int pos) { super(msgId, ary, pos); }
}
