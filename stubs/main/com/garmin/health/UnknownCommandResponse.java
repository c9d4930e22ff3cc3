package com.garmin.health;

// Stand-in for the watch SDK type UnknownCommandResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// After the header: the type of the command the watch did not know.
public class UnknownCommandResponse extends CommandResponse {
    private final int requestedType;

    public UnknownCommandResponse(byte type, long linkId, int requestedType) {
        super(type, linkId, 0);
        this.requestedType = requestedType;
    }

    public static UnknownCommandResponse parse(byte[] value) {
        return new UnknownCommandResponse(value[0], linkIdOf(value), (int) readLe(value, 9, 1));
    }

    public int getRequestedType() { return requestedType; }
}
