package com.garmin.health;

// Stand-in for the watch SDK type FitFileResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// The reply to a FIT definition file (message 5011): a status and the response status.
public class FitFileResponse extends BaseMessage {
    public FitFileResponse() {
        super(STATUS_LENGTH + 1);
        setMessageId(5000);
        setMessageLength(STATUS_LENGTH + 1);
        setRequestMessageId(FitFileMessage.MESSAGE_ID);
    }
}
