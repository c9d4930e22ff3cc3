package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type BleDevice, which the tree lacks (watch transport, see README): members as its callers use them.
public class BleDevice {

    private final String address;

    public BleDevice(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
