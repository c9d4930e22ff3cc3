package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceManager, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceManager {
}
