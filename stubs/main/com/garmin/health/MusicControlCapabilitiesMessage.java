package com.garmin.health;

// Stand-in for the watch SDK type MusicControlCapabilitiesMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class MusicControlCapabilitiesMessage extends BaseMessage {
    public MusicControlCapabilitiesMessage(BaseMessage2 from) { super(from); }
}
