package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type DeviceSessionRegistry, which the tree lacks (watch transport, see README): another name
// for GdiRegistry, the registry of connected devices by address, where the GFDI sessions are kept (getInstance() is GdiRegistry's).
public class DeviceSessionRegistry extends GdiRegistry {
}
