package com.garmin.health;

// Stand-in for the watch SDK type TimeUpdateMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class TimeUpdateMessage extends BaseMessage {

    // The answer to a time request: the time, the zone offset and the next DST start and end, in seconds
    // (GFDI epoch). They are kept as given; their place in the payload is not in the tree.
    private final int referenceId;
    private final long time;
    private final long offset;
    private final long dstStartTime;
    private final long dstEndTime;

    public TimeUpdateMessage(int referenceId, long time, long offset, long dstStartTime, long dstEndTime) {
        super();
        this.referenceId = referenceId;
        this.time = time;
        this.offset = offset;
        this.dstStartTime = dstStartTime;
        this.dstEndTime = dstEndTime;
        setRequestId(referenceId);
    }

    public long getTime() {
        return time;
    }

    public long getOffset() {
        return offset;
    }

    public long getDstStartTime() {
        return dstStartTime;
    }

    public long getDstEndTime() {
        return dstEndTime;
    }
}
