package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceInfo, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceInfo extends DeviceInterface {
    public DeviceInfo(String address, String name) {
        super(address, name);
    }
}
