package com.garmin.health;

// Stand-in for the watch SDK type DataResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class DataResponse extends BaseMessage {

    // A GFDI message from the watch, passed on to observers as it came.
    public DataResponse(BaseMessage2 from) {
        super(from);
    }

    /** How long the phone should sound, in seconds: the first byte of the payload. */
    public int getDuration() {
        byte[] payload = getPayload();
        return payload != null && payload.length > 0 ? payload[0] & 0xFF : 0;
    }
}
