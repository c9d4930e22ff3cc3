package com.garmin.health;

// Stand-in for the watch SDK type FitRecordResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// The reply to a FIT data record (message 5012): a status and the response status.
public class FitRecordResponse extends BaseMessage {
    public FitRecordResponse() {
        super(STATUS_LENGTH + 1);
        setMessageId(5000);
        setMessageLength(STATUS_LENGTH + 1);
        setRequestMessageId(FitRecordMessage.MESSAGE_ID);
    }
}
