package com.garmin.health;

// Stand-in for the watch SDK type DataPacketMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataPacketMessage extends BaseMessage {
    private final int maxPayloadSize;
    private int nextDataId;

    public DataPacketMessage(int maxPayloadSize) {
        super();
        this.maxPayloadSize = maxPayloadSize;
    }

    /** Takes the next chunk of data from offset (at most the payload size); returns how many bytes it took. */
    public int fill(byte[] data, int offset, int dataId, byte[] key, int maxPayloadSize) {
        int amount = Math.max(0, Math.min(data.length - offset, Math.min(maxPayloadSize, this.maxPayloadSize)));
        nextDataId = dataId + 1;
        return amount;
    }

    public int getNextDataId() {
        return nextDataId;
    }
}
