package com.garmin.health;

// Stand-in for the watch SDK type MusicControlResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class MusicControlResponse extends BaseMessage {
    public MusicControlResponse() { super(); }
}
