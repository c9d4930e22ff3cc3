package com.garmin.health;

// Stand-in for the watch SDK type StartLiveTrackRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class StartLiveTrackRequest extends BaseMessage {
    private final int type;
    private final int subType;
    private final long startTime;

    public StartLiveTrackRequest(int type, int subType, long startTime) {
        super();
        this.type = type;
        this.subType = subType;
        this.startTime = startTime;
    }
}
