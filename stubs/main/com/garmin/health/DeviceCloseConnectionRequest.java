package com.garmin.health;

// Stand-in for the watch SDK type DeviceCloseConnectionRequest, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceCloseConnectionRequest extends CommandMessage {
    public DeviceCloseConnectionRequest(byte[] bytes) { super(bytes); }
}
