package com.garmin.health;

// Stand-in for the watch SDK type ConnectionRequest, which the tree lacks (watch transport, see README): members as its callers use them.
// A request to start or stop one kind of connection, in a bucket, with a time.
public class ConnectionRequest {
    private int type;
    private Integer bucket;
    private RequestAction action;
    private DateTime timestamp;

    public ConnectionRequest() {
    }

    public ConnectionRequest(ConnectionRequest other) {
        this.type = other.type;
        this.bucket = other.bucket;
        this.action = other.action;
        this.timestamp = other.timestamp;
    }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Integer getBucket() { return bucket; }
    public void setBucket(Integer bucket) { this.bucket = bucket; }
    public RequestAction getAction() { return action; }
    public void setAction(RequestAction action) { this.action = action; }
    public DateTime getTimestamp() { return timestamp; }
    public void setTimestamp(DateTime timestamp) { this.timestamp = timestamp; }
}
