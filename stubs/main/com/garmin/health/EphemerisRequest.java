package com.garmin.health;

// Stand-in for the watch SDK type EphemerisRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class EphemerisRequest extends BaseMessage {
    public EphemerisRequest(BaseMessage2 from) { super(from); }

    /** How many data messages the watch asks for: the first two payload bytes (little-endian). */
    public int getTotalDataMsgs() {
        byte[] payload = getPayload();
        return payload != null && payload.length > 1 ? (payload[0] & 0xFF) | (payload[1] & 0xFF) << 8 : 0;
    }
}
