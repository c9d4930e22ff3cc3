package com.garmin.health;

// Stand-in for the watch SDK type CloseHandleResponse, which the tree lacks (watch transport, see README): members as its callers use them.
// After the header: the service id (2 bytes) and the handle (1 byte).
public class CloseHandleResponse extends CommandResponse {
    private final int serviceId;
    private final int handle;

    public CloseHandleResponse(byte type, long linkId, int serviceId, int handle) {
        super(type, linkId, 0);
        this.serviceId = serviceId;
        this.handle = handle;
    }

    public static CloseHandleResponse parse(byte[] value) {
        return new CloseHandleResponse(value[0], linkIdOf(value), (int) readLe(value, 9, 2), (int) readLe(value, 11, 1));
    }

    @Override public int getServiceId() { return serviceId; }
    public int getHandle() { return handle; }

    /** The status the device answered with; this message carries none, so 0 (success). */
    public int getStatus() {
        return 0;
    }

    public static String describeStatus(int status) {
        return status == 0 ? "SUCCESS" : "FAILURE(" + status + ")";
    }
}
