package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceInterface, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceInterface {
    private final String address;
    private final String name;

    public DeviceInterface(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getMacAddress() {
        return getAddress();
    }
}
