package com.garmin.health;

// Stand-in for the watch SDK type ReadyAck, which the tree lacks (watch transport, see README): members as its callers use them.
// The reply to a file-ready notice (message 5009): a response carrying its request id and a status.
public class ReadyAck extends BaseMessage {
    public ReadyAck() {
        super(STATUS_LENGTH);
        setMessageId(5000);
        setMessageLength(STATUS_LENGTH);
        setRequestMessageId(FileReadyMessage.MESSAGE_ID);
    }
}
