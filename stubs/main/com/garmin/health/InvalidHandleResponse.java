package com.garmin.health;

// Stand-in for the watch SDK type InvalidHandleResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// After the header: the service id (2 bytes) and the handle (1 byte).
public class InvalidHandleResponse extends CommandResponse {
    private final int serviceId;
    private final int handle;

    public InvalidHandleResponse(byte type, long linkId, int serviceId, int handle) {
        super(type, linkId, 0);
        this.serviceId = serviceId;
        this.handle = handle;
    }

    public static InvalidHandleResponse parse(byte[] value) {
        return new InvalidHandleResponse(value[0], linkIdOf(value), (int) readLe(value, 9, 2), (int) readLe(value, 11, 1));
    }

    @Override public int getServiceId() { return serviceId; }
    public int getHandle() { return handle; }
}
