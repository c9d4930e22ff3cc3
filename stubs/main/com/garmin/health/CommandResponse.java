package com.garmin.health;

// Stand-in for the watch SDK type CommandResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// A response on a watch link's command channel: its type byte, the link it answers and its sequence.
public class CommandResponse {
    private final int type;
    private final long linkId;
    private final int sequence;

    public CommandResponse(byte type, long linkId, int sequence) {
        this.type = type;
        this.linkId = linkId;
        this.sequence = sequence;
    }

    public int getType() { return type; }
    public long getLinkId() { return linkId; }
    public int getSequence() { return sequence; }
    public int getServiceId() { return 0; }

    /** Little-endian unsigned value of n bytes at off, 0 where the bytes run out. */
    protected static long readLe(byte[] value, int off, int n) {
        long x = 0;
        for (int i = n - 1; i >= 0; i--) x = (x << 8) | (off + i < value.length ? value[off + i] & 0xFF : 0);
        return x;
    }

    /** The common header of a response: type byte, 8-byte link id. */
    protected static long linkIdOf(byte[] value) {
        return readLe(value, 1, 8);
    }
}
