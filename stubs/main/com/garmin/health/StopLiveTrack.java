package com.garmin.health;

// Stand-in for the watch SDK type StopLiveTrack, which the tree lacks (watch transport, see README): members as its callers use them.
public class StopLiveTrack extends BaseMessage {
    public StopLiveTrack() { super(); }
}
