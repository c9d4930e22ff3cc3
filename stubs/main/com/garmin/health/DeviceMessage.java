package com.garmin.health;

// Stand-in for the watch SDK type DeviceMessage, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceMessage extends ProtobufMessage {
    public DeviceMessage(int len) { super(len); }
    public DeviceMessage(BaseMessage2 from) { super(from); }
}
