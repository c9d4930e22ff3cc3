package com.garmin.health;

// Stand-in for the watch SDK type ProtobufMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// A protobuf chunk message: request id, total length, data offset, then the chunk.
public class ProtobufMessage extends BaseMessage {
    private static final int REQUEST_ID = 4;
    private static final int DATA_OFFSET = 6;
    private static final int TOTAL_LENGTH = 10;
    private static final int CHUNK_LENGTH = 14;
    private static final int CHUNK_DATA = 18;

    public ProtobufMessage(int len) { super(len); }
    public ProtobufMessage(BaseMessage2 from) { super(from); }

    public long getDataOffset() { return readUnsignedInt(DATA_OFFSET); }
    public void setDataOffset(long offset) { writeUnsignedInt(DATA_OFFSET, offset); }
    public long getTotalLength() { return readUnsignedInt(TOTAL_LENGTH); }
    public long getChunkLength() { return readUnsignedInt(CHUNK_LENGTH); }

    public byte[] getChunkData() {
        int len = (int) Math.max(0, Math.min(getChunkLength(), data.length - CHUNK_DATA));
        byte[] chunk = new byte[len];
        System.arraycopy(data, CHUNK_DATA, chunk, 0, len);
        return chunk;
    }

    /** Writes up to maxPayload bytes of src from offset; returns how many were written. */
    public int writeChunk(byte[] src, int totalLength, int offset, int maxPayload) {
        int room = Math.min(maxPayload, data.length - CHUNK_DATA - 2);
        int n = Math.max(0, Math.min(room, totalLength - offset));
        writeUnsignedInt(TOTAL_LENGTH, totalLength);
        writeUnsignedInt(DATA_OFFSET, offset);
        writeUnsignedInt(CHUNK_LENGTH, n);
        System.arraycopy(src, offset, data, CHUNK_DATA, n);
        return n;
    }
}
