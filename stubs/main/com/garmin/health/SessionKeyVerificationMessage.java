package com.garmin.health;

// Stand-in for the watch SDK type SessionKeyVerificationMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The encrypted verification block is the message data.
public class SessionKeyVerificationMessage extends BaseMessage {
    public SessionKeyVerificationMessage(BaseMessage2 from) {
        super(from);
    }

    public byte[] getEncryptedData() {
        return getData();
    }
}
