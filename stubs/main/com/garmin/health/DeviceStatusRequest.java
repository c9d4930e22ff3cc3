package com.garmin.health;

// Stand-in for the watch SDK type DeviceStatusRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceStatusRequest extends BaseMessage {

    // A GFDI device status request (its payload layout is not in the tree).
    public DeviceStatusRequest() {
        super();
    }

    public DeviceStatusRequest(BaseMessage2 from) {
        super(from);
    }
}
