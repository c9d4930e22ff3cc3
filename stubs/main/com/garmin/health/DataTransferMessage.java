package com.garmin.health;

// Stand-in for the watch SDK type DataTransferMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataTransferMessage extends BaseMessage {
    private final int maxPayloadSize;
    private long requestId;
    private int fileSize;
    private int sequence;
    private int dataOffset;
    private byte[] payload = new byte[0];

    public DataTransferMessage(int maxPayloadSize) {
        super();
        this.maxPayloadSize = maxPayloadSize;
    }

    public void setRequestId(long requestId) { this.requestId = requestId; }
    public void setFileSize(int fileSize) { this.fileSize = fileSize; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public int getSequence() { return sequence; }
    public void setDataOffset(int dataOffset) { this.dataOffset = dataOffset; }
    public void setPayload(byte[] payload) { this.payload = payload; }

    /** Reads as many bytes as fit in one message; the sequence moves on to the next block's. Returns the bytes read. */
    public int fillPayload(java.io.InputStream in, int offset, int sequence, int maxPayloadSize) throws java.io.IOException {
        byte[] buffer = new byte[Math.max(0, Math.min(maxPayloadSize, this.maxPayloadSize))];
        long skipped = 0;
        while (skipped < offset) {
            long n = in.skip(offset - skipped);
            if (n <= 0) {
                break;
            }
            skipped += n;
        }
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        payload = java.util.Arrays.copyOf(buffer, read);
        this.dataOffset = offset;
        this.sequence = sequence + 1;
        return read;
    }
}
