package com.garmin.health;

// Stand-in for the watch SDK type DataChunkMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataChunkMessage extends BaseMessage {
    public DataChunkMessage(BaseMessage2 from) { super(from); }
    public DataChunkMessage(byte[] data) { super(data); }
}
