package com.garmin.health;

// Stand-in for the watch SDK type DeviceOpenConnectionRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceOpenConnectionRequest extends CommandMessage {
    public DeviceOpenConnectionRequest(byte[] bytes) { super(bytes); }
}
