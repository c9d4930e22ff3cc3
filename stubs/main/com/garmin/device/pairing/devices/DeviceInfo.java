package com.garmin.device.pairing.devices;

// Stand-in for the watch SDK type DeviceInfo, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceInfo {
}
