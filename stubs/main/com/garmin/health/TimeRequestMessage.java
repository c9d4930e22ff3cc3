package com.garmin.health;

// Stand-in for the watch SDK type TimeRequestMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class TimeRequestMessage extends BaseMessage {

    // The watch's request for the time; its reference id is read at the request-id field.
    public TimeRequestMessage(BaseMessage2 from) {
        super(from);
    }

    public int getReferenceId() {
        return getRequestId();
    }
}
