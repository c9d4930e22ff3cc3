package com.garmin.health;

// Stand-in for the watch SDK type MusicControlCapabilitiesResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class MusicControlCapabilitiesResponse extends BaseMessage {
    public MusicControlCapabilitiesResponse(byte[] capabilities, int maxPayloadSize) { super(); }
}
