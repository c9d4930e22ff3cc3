package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type RemoteDeviceRegistry, which the tree lacks (watch transport, see README): another name for
// GdiRegistry, the registry of connected devices by address (getInstance() is GdiRegistry's).
public class RemoteDeviceRegistry extends GdiRegistry {
}
