package com.garmin.health;

// Stand-in for the watch SDK type EphemerisResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class EphemerisResponse extends BaseMessage {
    private byte requestStatus;
    private int totalDataMsgs;
    private int timeout;

    public EphemerisResponse() { super(); }

    public void setRequestStatus(byte requestStatus) { this.requestStatus = requestStatus; }
    public void setTotalDataMsgs(int totalDataMsgs) { this.totalDataMsgs = totalDataMsgs; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
}
