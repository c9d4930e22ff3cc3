package com.garmin.device.datatypes;

// Stand-in for the watch SDK type DeviceProfile, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceProfile {
}
