package com.garmin.health;

// Stand-in for the watch SDK type CloseAllResponse, which the tree lacks (watch transport, see README): members as its callers use them.
public class CloseAllResponse extends CommandResponse {
    public CloseAllResponse(byte type, long linkId, int sequence) { super(type, linkId, sequence); }

    public static CloseAllResponse parse(byte[] value) {
        return new CloseAllResponse(value[0], linkIdOf(value), 0);
    }
}
