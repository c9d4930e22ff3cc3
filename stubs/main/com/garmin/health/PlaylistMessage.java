package com.garmin.health;

// Stand-in for the watch SDK type PlaylistMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class PlaylistMessage extends BaseMessage {
    public PlaylistMessage(java.util.ArrayList<NotificationPacket> packets, int maxPayloadSize) { super(); }
}
