package com.garmin.health;

// Stand-in for the watch SDK type DeviceStatusMessage, which the tree lacks (watch transport, see README): members as its callers use them.
// The FIT device status message this phone defines for the device; its FIT profile (number, fields) is not in the tree.
public class DeviceStatusMessage extends FilterRequest {
    public DeviceStatusMessage() {
        super((FilterRequest) null);
        name = "device_status";
    }
}
