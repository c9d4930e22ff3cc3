package com.garmin.health;

// Stand-in for the watch SDK type NotifyEvent, which the tree lacks (watch transport, see README): members as its callers use them.
public class NotifyEvent extends BaseMessage {
    public NotifyEvent(BaseMessage2 from) { super(from); }

    /** The kinds of file the watch has queued for download, one bit each: the first four payload bytes. */
    public long getDownloadMask() {
        byte[] payload = getPayload();
        long mask = 0;
        for (int i = 0; payload != null && i < Math.min(4, payload.length); i++) {
            mask |= (long) (payload[i] & 0xFF) << (8 * i);
        }
        return mask;
    }
}
