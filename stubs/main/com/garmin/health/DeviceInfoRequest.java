package com.garmin.health;

// Stand-in for the watch SDK type DeviceInfoRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceInfoRequest extends BaseMessage {
    public DeviceInfoRequest() { super(); }
}
