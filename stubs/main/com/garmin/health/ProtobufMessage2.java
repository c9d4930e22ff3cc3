package com.garmin.health;

// Stand-in for the watch SDK type ProtobufMessage2, which the tree lacks (watch transport, see README): members as its callers use them.
public class ProtobufMessage2 extends ProtobufMessage {
    public ProtobufMessage2(int len) { super(len); }
    public ProtobufMessage2(BaseMessage2 from) { super(from); }
}
